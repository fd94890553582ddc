/*
 * Lazily created single instance that caches a currency list. setCurrencies copies the list, then
 * rebuilds the display names, a name-to-ISO map and a name-to-unicode map. getCurrencyNames and
 * getCurrencies return the internal lists, which later calls to setCurrencies refill in place.
 * getCurrencyIso looks up the ISO code by display name.
 */
package app.store;

import com.telbevan.data.models.content.Currency;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class CurrencyStore {

    private static CurrencyStore instance;

    private ArrayList<Currency> currencies = new ArrayList<>();
    private ArrayList<String> currencyNames = new ArrayList<>();
    /**
     * Keyed by display name, so of two currencies with the same name only the last one is kept.
     */
    private Map<String, String> currencyIsoByName = new HashMap<>();
    private Map<String, String> currencyUnicodeByName = new HashMap<>();

    private void rebuildCurrencyNames() {
        currencyNames.clear();
        // getCurrencies returns the same list as the currencies field, so this loop sees the
        // freshly copied entries.
        for (Currency currency : getCurrencies()) {
            currencyNames.add(currency.getCurrencyName());
        }
    }

    private void rebuildCurrencyIsos() {
        currencyIsoByName.clear();
        for (Currency currency : currencies) {
            currencyIsoByName.put(currency.getCurrencyName(), currency.getCurrencyIso());
        }
    }

    private void rebuildCurrencyUnicodes() {
        currencyUnicodeByName.clear();
        for (Currency currency : currencies) {
            currencyUnicodeByName.put(currency.getCurrencyName(), currency.getCurrencyUnicode());
        }
    }

    public static CurrencyStore getInstance() {
        if (instance == null) {
            instance = new CurrencyStore();
        }
        return instance;
    }

    /**
     * The copy comes first because every rebuild reads from currencies.
     */
    public void setCurrencies(ArrayList<Currency> currencies) {
        this.currencies.clear();
        this.currencies.addAll(currencies);
        rebuildCurrencyNames();
        rebuildCurrencyIsos();
        rebuildCurrencyUnicodes();
    }

    public ArrayList<String> getCurrencyNames() {
        return currencyNames;
    }

    public ArrayList<Currency> getCurrencies() {
        return currencies;
    }

    public String getCurrencyIso(String currencyName) {
        return currencyIsoByName.get(currencyName);
    }
}
