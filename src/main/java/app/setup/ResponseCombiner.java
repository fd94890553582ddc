/*
 * Zip combiner that packs six responses into a CommonDataBundle for
 * SetupPresenter.fetchCommonObservable, as one shared stateless instance.
 */
package app.setup;

import com.telbevan.data.models.response.CategoriesResponse;
import com.telbevan.data.models.response.CountriesResponse;
import com.telbevan.data.models.response.CurrenciesResponse;
import com.telbevan.data.models.response.CustomerTypesResponse;
import com.telbevan.data.models.response.InvoiceSettingsResponse;
import com.telbevan.data.models.response.PermissionsResponse;

import io.reactivex.functions.Function6;

public final class ResponseCombiner implements Function6 {
    public static final ResponseCombiner INSTANCE = new ResponseCombiner();

    private ResponseCombiner() {
    }

    /**
     * Casts by position, so the arguments must arrive in the order the zip lists its sources:
     * categories, customer types, countries, currencies, permissions, invoice settings; any other
     * order fails with ClassCastException.
     */
    @Override
    public final Object apply(Object t1, Object t2, Object t3, Object t4, Object t5, Object t6) {
        return new SetupPresenter.CommonDataBundle(
                (CategoriesResponse) t1,
                (CustomerTypesResponse) t2,
                (CountriesResponse) t3,
                (CurrenciesResponse) t4,
                (PermissionsResponse) t5,
                (InvoiceSettingsResponse) t6
        );
    }

}
