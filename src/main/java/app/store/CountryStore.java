/*
 * Lazily created single instance that caches a country list and the lookups derived from it.
 * setCountries replaces the list and rebuilds the name list, the name-to-ISO map, the
 * ISO-to-states map and the phone codes. The states field holds the states of one country at a
 * time. loadStatesForIso or getStateNames(Country) fills it and rebuilds stateNames and
 * stateNameToCode. The getters return the internal lists themselves, so a later load changes lists
 * that callers already hold.
 */
package app.store;

import com.telbevan.data.models.content.Country;
import com.telbevan.data.models.content.State;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class CountryStore {

    private static CountryStore instance;

    /**
     * countries, countryNames and phoneCodes run in parallel: each rebuild walks countries in
     * order, so index i in each list belongs to the same country.
     */
    private ArrayList<Country> countries;
    private ArrayList<State> states;
    private ArrayList<String> countryNames;
    private ArrayList<String> stateNames;
    private ArrayList<String> phoneCodes;
    private Map<String, String> countryNameToIso;
    /**
     * Only countries with a non-empty state list get a key here.
     */
    private Map<String, ArrayList<State>> isoToStates;
    private Map<String, String> stateNameToCode;

    public CountryStore() {
        countries = new ArrayList<>();
        states = new ArrayList<>();
        countryNames = new ArrayList<>();
        stateNames = new ArrayList<>();
        phoneCodes = new ArrayList<>();
        countryNameToIso = new HashMap<>();
        isoToStates = new HashMap<>();
        stateNameToCode = new HashMap<>();
    }

    /**
     * If states is null, addAll throws after the list has already been cleared.
     */
    private void setStates(ArrayList<State> states) {
        this.states.clear();
        this.states.addAll(states);
    }

    private void rebuildCountryNames() {
        countryNames.clear();
        for (Country country : countries) {
            countryNames.add(country.getCountryPrintableName());
        }
    }

    private void rebuildCountryIsoMap() {
        countryNameToIso.clear();
        for (Country country : countries) {
            countryNameToIso.put(country.getCountryPrintableName(), country.getCountryIso());
        }
    }

    private void rebuildStatesByIso() {
        isoToStates.clear();
        for (Country country : countries) {
            if (hasStates(country)) {
                // The map stores the country's own state list, not a copy.
                isoToStates.put(country.getCountryIso(), country.getStates());
            }
        }
    }

    private void rebuildPhoneCodes() {
        phoneCodes.clear();
        for (Country country : countries) {
            phoneCodes.add(country.getCountryPhoneCode());
        }
    }

    private void rebuildStateNames() {
        stateNames.clear();
        for (State state : states) {
            stateNames.add(state.getStateName());
        }
    }

    private void rebuildStateCodes() {
        stateNameToCode.clear();
        for (State state : states) {
            stateNameToCode.put(state.getStateName(), state.getStateCode());
        }
    }

    public static CountryStore getInstance() {
        if (instance == null) {
            instance = new CountryStore();
        }
        return instance;
    }

    /**
     * The caller's list is copied into this store, then every country-derived collection is
     * rebuilt from it, so all of them match the new list.
     */
    public void setCountries(ArrayList<Country> countries) {
        this.countries.clear();
        this.countries.addAll(countries);
        rebuildCountryNames();
        rebuildCountryIsoMap();
        rebuildStatesByIso();
        rebuildPhoneCodes();
    }

    public ArrayList<Country> getCountries() {
        return countries;
    }

    public ArrayList<String> getCountryNames() {
        return countryNames;
    }

    public ArrayList<String> getPhoneCodes() {
        return phoneCodes;
    }

    public ArrayList<String> getStateNames() {
        return stateNames;
    }

    /**
     * Returns false both for unknown ISO codes and for countries with no states.
     */
    public boolean hasStatesForIso(String iso) {
        return isoToStates.containsKey(iso);
    }

    /**
     * With duplicate state names, the map keeps the last one put, the same result findStateCode
     * gives.
     */
    public String getStateCode(String stateName) {
        return stateNameToCode.get(stateName);
    }

    /**
     * A country whose getStates returns null raises NullPointerException, which is caught and
     * counted as having no states.
     */
    private boolean hasStates(Country country) {
        try {
            return !country.getStates().isEmpty();
        } catch (NullPointerException e) {
            e.printStackTrace();
            return false;
        }
    }

    private void loadStatesFor(Country country) {
        states.clear();
        if (hasStates(country)) {
            states.addAll(country.getStates());
            rebuildStateCodes();
        }
    }

    public ArrayList<String> loadStatesForIso(String iso) {
        try {
            // For an ISO code with no entry, get returns null and setStates throws; the catch
            // returns a new empty list that is not stateNames.
            setStates(isoToStates.get(iso));
        } catch (NullPointerException e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
        rebuildStateNames();
        rebuildStateCodes();
        // The same list instance is returned on every call, refilled in place.
        return stateNames;
    }

    public String getCountryIso(String countryName) {
        return countryNameToIso.get(countryName);
    }

    // Looks through the loaded states; the last one with a matching name wins.
    public String findStateCode(String stateName) {
        String stateCode = null;
        for (State state : states) {
            if (state.getStateName().equals(stateName)) {
                stateCode = state.getStateCode();
            }
        }
        return stateCode;
    }

    /**
     * Takes the states from the given Country object directly rather than through isoToStates,
     * then rebuilds the names from whatever states now holds.
     */
    public ArrayList<String> getStateNames(Country country) {
        loadStatesFor(country);
        rebuildStateNames();
        return stateNames;
    }
}
