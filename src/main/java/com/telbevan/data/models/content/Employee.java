/*
 * Holds one employee record decoded from JSON by Gson and lets it travel between Android
 * components as a Parcelable. The @SerializedName keys map the server's snake_case names onto
 * these fields. The parcel constructor and writeToParcel work as one pair: they walk the same
 * fields in the same order, write the two nullable Integer fields with a presence byte, and nest
 * the crew and permission lists through those types' own CREATORs. Four fields carry no JSON
 * annotation. Within this class they are set through their setters, the parcel, or, for userName,
 * by getUserName, which derives and caches the full name from the first and last names.
 */
package com.telbevan.data.models.content;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Getters and setters read and assign the fields directly with no checks. getUserName is the one
 * getter that computes its value.
 */
public class Employee implements Parcelable {

    @SerializedName("user_id")
    @Expose
    private String userId;
    @SerializedName("user_hire")
    @Expose
    private String userHire;
    private String userHireFormatted;
    @SerializedName("user_birth")
    @Expose
    private String userBirth;
    /**
     * Like userHireFormatted, this has no JSON annotation and is filled by its setter or the
     * parcel. Nothing here derives it from userBirth.
     */
    private String userBirthFormatted;
    @SerializedName("user_company_id")
    @Expose
    private String userCompanyId;
    @SerializedName("user_email")
    @Expose
    private String userEmail;
    @SerializedName("user_password")
    @Expose
    private String userPassword;
    @SerializedName("user_api_key")
    @Expose
    private String userApiKey;
    @SerializedName("user_api_secret")
    @Expose
    private String userApiSecret;
    @SerializedName("user_role")
    @Expose
    private String userRole;
    /**
     * Boxed Integer, so a missing key stays null instead of becoming 0. The parcel code keeps that
     * difference with a flag byte.
     */
    @SerializedName("user_status")
    @Expose
    private Integer userStatus;
    @SerializedName("user_fname")
    @Expose
    private String userFirstName;
    @SerializedName("user_addr")
    @Expose
    private String userAddress;
    @SerializedName("user_addr2")
    @Expose
    private String userAddress2;
    @SerializedName("user_country")
    @Expose
    private String userCountry;
    @SerializedName("user_state")
    @Expose
    private String userState;
    @SerializedName("user_phone")
    @Expose
    private String userPhone;
    @SerializedName("user_fax")
    @Expose
    private String userFax;
    @SerializedName("user_cell")
    @Expose
    private String userCell;
    @SerializedName("user_contact_email")
    @Expose
    private String userContactEmail;
    @SerializedName("user_zip")
    @Expose
    private String userZip;
    @SerializedName("user_city")
    @Expose
    private String userCity;
    @SerializedName("user_lname")
    @Expose
    private String userLastName;
    /**
     * Cache of the full name. getUserName overwrites it on every call, so a value stored by
     * setUserName lasts only until the next such call.
     */
    private String userName;
    @SerializedName("user_notes")
    @Expose
    private String userNotes;
    @SerializedName("user_title")
    @Expose
    private String userTitle;
    @SerializedName("user_pic")
    @Expose
    private String userPicture;
    @SerializedName("user_confirm_code")
    @Expose
    private String userConfirmCode;
    @SerializedName("user_last_login")
    @Expose
    private String userLastLogin;
    @SerializedName("user_rate")
    @Expose
    private String userRate;
    /**
     * No JSON annotation. It is filled only by setUserRateFormatted or the parcel, and is not
     * computed from userRate in this class.
     */
    private String userRateFormatted;
    @SerializedName("user_rate_type")
    @Expose
    private String userRateType;
    @SerializedName("user_votes")
    @Expose
    private String userVotes;
    @SerializedName("user_del")
    @Expose
    private String userDel;
    @SerializedName("user_license")
    @Expose
    private String userLicense;
    @SerializedName("user_tags")
    @Expose
    private String userTags;
    @SerializedName("user_admin")
    @Expose
    private String userAdmin;
    @SerializedName("user_www")
    @Expose
    private String userWww;
    @SerializedName("user_lp")
    @Expose
    private String userLp;
    @SerializedName("user_cup")
    @Expose
    private String userCup;
    @SerializedName("user_promo")
    @Expose
    private String userPromo;
    @SerializedName("user_fake")
    @Expose
    private String userFake;
    @SerializedName("user_intuit_id")
    @Expose
    private String userIntuitId;
    @SerializedName("user_admin_role")
    @Expose
    private String userAdminRole;
    @SerializedName("expired")
    @Expose
    private String expired;
    @SerializedName("accountStatus")
    @Expose
    private String accountStatus;
    @SerializedName("crewlist_id")
    @Expose
    private String crewListId;
    @SerializedName("crewlist_co_id")
    @Expose
    private String crewListCoId;
    @SerializedName("crewlist_crew_id")
    @Expose
    private String crewListCrewId;
    @SerializedName("crewlist_user_id")
    @Expose
    private String crewListUserId;
    @SerializedName("user_hire_iostime")
    @Expose
    private String userHireIostime;
    @SerializedName("user_birth_iostime")
    @Expose
    private String userBirthIostime;
    @SerializedName("country_iso")
    @Expose
    private String countryIso;
    @SerializedName("country_printable_name")
    @Expose
    private String countryPrintableName;
    @SerializedName("state_name")
    @Expose
    private String stateName;
    @SerializedName("state_code")
    @Expose
    private String stateCode;
    /**
     * Boxed like userStatus, so absence is null rather than 0, and it is parcelled with the same
     * presence byte.
     */
    @SerializedName("role")
    @Expose
    private Integer role;
    @SerializedName("co_id")
    @Expose
    private String companyId;
    @SerializedName("user_full_phone")
    @Expose
    private String userFullPhone;
    @SerializedName("user_phone_code")
    @Expose
    private String userPhoneCode;
    @SerializedName("user_last_activity")
    @Expose
    private String userLastActivity;
    /**
     * Stays null when the key is absent from the payload. writeTypedList writes a null list as
     * length -1, and createTypedArrayList turns that back into null, so null survives a parcel
     * round trip rather than becoming an empty list.
     */
    @SerializedName("crews")
    @Expose
    private ArrayList<Crew> crews = null;
    @SerializedName("permissions")
    @Expose
    private ArrayList<PermissionGroup> permissionGroups = null;

    /**
     * Rebuilds an Employee by reading values in exactly the order writeToParcel wrote them. A
     * Parcel holds no field names, so adding, removing or reordering a field on one side but not
     * the other shifts every later read onto the wrong value.
     */
    protected Employee(Parcel in) {
        userId = in.readString();
        userHire = in.readString();
        userHireFormatted = in.readString();
        userBirth = in.readString();
        userBirthFormatted = in.readString();
        userCompanyId = in.readString();
        userEmail = in.readString();
        userPassword = in.readString();
        userApiKey = in.readString();
        userApiSecret = in.readString();
        userRole = in.readString();
        // Presence flag: 0 means writeToParcel saw null and wrote no int, and any other byte means
        // an int follows. For example, a status of 3 arrives as byte 1 then int 3, and a null
        // status arrives as byte 0 alone.
        if (in.readByte() == 0) {
            userStatus = null;
        } else {
            userStatus = in.readInt();
        }
        // Plain strings resume here. readString returns null where a null was written, so these
        // fields need no flag of their own.
        userFirstName = in.readString();
        userAddress = in.readString();
        userAddress2 = in.readString();
        userCountry = in.readString();
        userState = in.readString();
        userPhone = in.readString();
        userFax = in.readString();
        userCell = in.readString();
        userContactEmail = in.readString();
        userZip = in.readString();
        userCity = in.readString();
        userLastName = in.readString();
        // Restores the cached full name as it stood when written, which is whatever getUserName or
        // setUserName last stored, or null.
        userName = in.readString();
        userNotes = in.readString();
        userTitle = in.readString();
        userPicture = in.readString();
        userConfirmCode = in.readString();
        userLastLogin = in.readString();
        userRate = in.readString();
        userRateFormatted = in.readString();
        userRateType = in.readString();
        userVotes = in.readString();
        userDel = in.readString();
        userLicense = in.readString();
        userTags = in.readString();
        userAdmin = in.readString();
        userWww = in.readString();
        userLp = in.readString();
        userCup = in.readString();
        userPromo = in.readString();
        userFake = in.readString();
        userIntuitId = in.readString();
        userAdminRole = in.readString();
        expired = in.readString();
        accountStatus = in.readString();
        crewListId = in.readString();
        crewListCoId = in.readString();
        crewListCrewId = in.readString();
        crewListUserId = in.readString();
        userHireIostime = in.readString();
        userBirthIostime = in.readString();
        countryIso = in.readString();
        countryPrintableName = in.readString();
        stateName = in.readString();
        stateCode = in.readString();
        // Same presence encoding as userStatus: byte 0 means null, otherwise the int that follows
        // is the role.
        if (in.readByte() == 0) {
            role = null;
        } else {
            role = in.readInt();
        }
        companyId = in.readString();
        userFullPhone = in.readString();
        userPhoneCode = in.readString();
        userLastActivity = in.readString();
        // Each element is rebuilt by Crew.CREATOR, so Crew must read itself in the order it writes
        // itself. The permission list that follows is read correctly only if this list consumes
        // exactly its own bytes.
        crews = in.createTypedArrayList(Crew.CREATOR);
        // Last value in the parcel, mirroring the final writeTypedList call in writeToParcel.
        permissionGroups = in.createTypedArrayList(PermissionGroup.CREATOR);
    }

    /**
     * Android looks up this static field by name to unparcel an Employee. newArray only allocates
     * an array of nulls for the framework to fill.
     */
    public static final Creator<Employee> CREATOR = new Creator<Employee>() {
        @Override
        public Employee createFromParcel(Parcel in) {
            return new Employee(in);
        }

        @Override
        public Employee[] newArray(int size) {
            return new Employee[size];
        }
    };

    public String getAccountStatus() {
        return accountStatus;
    }

    public String getCompanyId() {
        return companyId;
    }

    public String getCountryIso() {
        return countryIso;
    }

    public String getCountryPrintableName() {
        return countryPrintableName;
    }

    public String getCrewListCoId() {
        return crewListCoId;
    }

    public String getCrewListCrewId() {
        return crewListCrewId;
    }

    public String getCrewListId() {
        return crewListId;
    }

    public String getCrewListUserId() {
        return crewListUserId;
    }

    /**
     * Returns the field itself, so changes made to the list show up in this Employee and in a
     * later writeToParcel. Returns null when no crews arrived.
     */
    public ArrayList<Crew> getCrews() {
        return crews;
    }

    public String getExpired() {
        return expired;
    }

    /**
     * Same reference as the stored field. Returns null when the payload had no permissions key.
     */
    public ArrayList<PermissionGroup> getPermissionGroups() {
        return permissionGroups;
    }

    /**
     * Can return null when the payload had no role. Unboxing that into an int throws
     * NullPointerException, so a caller needing a primitive must check first.
     */
    public Integer getRole() {
        return role;
    }

    public String getStateCode() {
        return stateCode;
    }

    public String getStateName() {
        return stateName;
    }

    public String getUserAddress() {
        return userAddress;
    }

    public String getUserAddress2() {
        return userAddress2;
    }

    public String getUserAdmin() {
        return userAdmin;
    }

    public String getUserAdminRole() {
        return userAdminRole;
    }

    public String getUserApiKey() {
        return userApiKey;
    }

    public String getUserApiSecret() {
        return userApiSecret;
    }

    public String getUserBirth() {
        return userBirth;
    }

    public String getUserBirthFormatted() {
        return userBirthFormatted;
    }

    public String getUserBirthIostime() {
        return userBirthIostime;
    }

    public String getUserCell() {
        return userCell;
    }

    public String getUserCity() {
        return userCity;
    }

    public String getUserCompanyId() {
        return userCompanyId;
    }

    public String getUserConfirmCode() {
        return userConfirmCode;
    }

    public String getUserContactEmail() {
        return userContactEmail;
    }

    public String getUserCountry() {
        return userCountry;
    }

    public String getUserCup() {
        return userCup;
    }

    public String getUserDel() {
        return userDel;
    }

    public String getUserEmail() {
        return userEmail;
    }

    public String getUserFake() {
        return userFake;
    }

    public String getUserFax() {
        return userFax;
    }

    public String getUserFirstName() {
        return userFirstName;
    }

    public String getUserFullPhone() {
        return userFullPhone;
    }

    public String getUserHire() {
        return userHire;
    }

    public String getUserHireFormatted() {
        return userHireFormatted;
    }

    public String getUserHireIostime() {
        return userHireIostime;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserIntuitId() {
        return userIntuitId;
    }

    public String getUserLastActivity() {
        return userLastActivity;
    }

    public String getUserLastLogin() {
        return userLastLogin;
    }

    public String getUserLastName() {
        return userLastName;
    }

    public String getUserLicense() {
        return userLicense;
    }

    public String getUserLp() {
        return userLp;
    }

    /**
     * Joins first and last name with one space and also stores the result in userName, so a later
     * writeToParcel or toString carries it. For first name Ana and last name Ruiz it returns Ana
     * Ruiz. By Java string concatenation a null part is rendered as the text null, giving Ana null
     * when the last name is missing.
     */
    public String getUserName() {
        return userName = userFirstName + " " + userLastName;
    }

    public String getUserNotes() {
        return userNotes;
    }

    public String getUserPassword() {
        return userPassword;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public String getUserPhoneCode() {
        return userPhoneCode;
    }

    public String getUserPicture() {
        return userPicture;
    }

    public String getUserPromo() {
        return userPromo;
    }

    public String getUserRate() {
        return userRate;
    }

    public String getUserRateFormatted() {
        return userRateFormatted;
    }

    public String getUserRateType() {
        return userRateType;
    }

    public String getUserRole() {
        return userRole;
    }

    public String getUserState() {
        return userState;
    }

    /**
     * Returns null when the key was missing or a null was parcelled, so check before unboxing.
     */
    public Integer getUserStatus() {
        return userStatus;
    }

    public String getUserTags() {
        return userTags;
    }

    public String getUserTitle() {
        return userTitle;
    }

    public String getUserVotes() {
        return userVotes;
    }

    public String getUserWww() {
        return userWww;
    }

    public String getUserZip() {
        return userZip;
    }

    /**
     * Setters store the value as given, with no trimming or validation. An empty string and null
     * stay distinct, and both survive parceling.
     */
    public void setAccountStatus(String accountStatus) {
        this.accountStatus = accountStatus;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setCountryIso(String countryIso) {
        this.countryIso = countryIso;
    }

    public void setCountryPrintableName(String countryPrintableName) {
        this.countryPrintableName = countryPrintableName;
    }

    public void setCrewListCoId(String crewListCoId) {
        this.crewListCoId = crewListCoId;
    }

    public void setCrewListCrewId(String crewListCrewId) {
        this.crewListCrewId = crewListCrewId;
    }

    public void setCrewListId(String crewListId) {
        this.crewListId = crewListId;
    }

    public void setCrewListUserId(String crewListUserId) {
        this.crewListUserId = crewListUserId;
    }

    /**
     * Stores the caller's list reference as is. Later changes to that list affect this Employee,
     * and a null list is parcelled and restored as null.
     */
    public void setCrews(ArrayList<Crew> crews) {
        this.crews = crews;
    }

    public void setExpired(String expired) {
        this.expired = expired;
    }

    /**
     * Keeps the given reference, and null is allowed. writeToParcel hands each element to
     * PermissionGroup's own writer.
     */
    public void setPermissionGroups(ArrayList<PermissionGroup> permissionGroups) {
        this.permissionGroups = permissionGroups;
    }

    /**
     * Accepts null. writeToParcel then writes flag byte 0 and no int.
     */
    public void setRole(Integer role) {
        this.role = role;
    }

    public void setStateCode(String stateCode) {
        this.stateCode = stateCode;
    }

    public void setStateName(String stateName) {
        this.stateName = stateName;
    }

    public void setUserAddress(String userAddress) {
        this.userAddress = userAddress;
    }

    public void setUserAddress2(String userAddress2) {
        this.userAddress2 = userAddress2;
    }

    public void setUserAdmin(String userAdmin) {
        this.userAdmin = userAdmin;
    }

    public void setUserAdminRole(String userAdminRole) {
        this.userAdminRole = userAdminRole;
    }

    public void setUserApiKey(String userApiKey) {
        this.userApiKey = userApiKey;
    }

    public void setUserApiSecret(String userApiSecret) {
        this.userApiSecret = userApiSecret;
    }

    public void setUserBirth(String userBirth) {
        this.userBirth = userBirth;
    }

    public void setUserBirthFormatted(String userBirthFormatted) {
        this.userBirthFormatted = userBirthFormatted;
    }

    public void setUserBirthIostime(String userBirthIostime) {
        this.userBirthIostime = userBirthIostime;
    }

    public void setUserCell(String userCell) {
        this.userCell = userCell;
    }

    public void setUserCity(String userCity) {
        this.userCity = userCity;
    }

    public void setUserCompanyId(String userCompanyId) {
        this.userCompanyId = userCompanyId;
    }

    public void setUserConfirmCode(String userConfirmCode) {
        this.userConfirmCode = userConfirmCode;
    }

    public void setUserContactEmail(String userContactEmail) {
        this.userContactEmail = userContactEmail;
    }

    public void setUserCountry(String userCountry) {
        this.userCountry = userCountry;
    }

    public void setUserCup(String userCup) {
        this.userCup = userCup;
    }

    public void setUserDel(String userDel) {
        this.userDel = userDel;
    }

    public void setUserEmail(String userEmail) {
        this.userEmail = userEmail;
    }

    public void setUserFake(String userFake) {
        this.userFake = userFake;
    }

    public void setUserFax(String userFax) {
        this.userFax = userFax;
    }

    public void setUserFirstName(String userFirstName) {
        this.userFirstName = userFirstName;
    }

    public void setUserFullPhone(String userFullPhone) {
        this.userFullPhone = userFullPhone;
    }

    public void setUserHire(String userHire) {
        this.userHire = userHire;
    }

    /**
     * Apart from the parcel, this is the only way in this class to fill the formatted hire date.
     */
    public void setUserHireFormatted(String userHireFormatted) {
        this.userHireFormatted = userHireFormatted;
    }

    public void setUserHireIostime(String userHireIostime) {
        this.userHireIostime = userHireIostime;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserIntuitId(String userIntuitId) {
        this.userIntuitId = userIntuitId;
    }

    public void setUserLastActivity(String userLastActivity) {
        this.userLastActivity = userLastActivity;
    }

    public void setUserLastLogin(String userLastLogin) {
        this.userLastLogin = userLastLogin;
    }

    public void setUserLastName(String userLastName) {
        this.userLastName = userLastName;
    }

    public void setUserLicense(String userLicense) {
        this.userLicense = userLicense;
    }

    public void setUserLp(String userLp) {
        this.userLp = userLp;
    }

    /**
     * The stored value is replaced as soon as getUserName is called, because that getter rebuilds
     * the name from the first and last names.
     */
    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserNotes(String userNotes) {
        this.userNotes = userNotes;
    }

    public void setUserPassword(String userPassword) {
        this.userPassword = userPassword;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public void setUserPhoneCode(String userPhoneCode) {
        this.userPhoneCode = userPhoneCode;
    }

    public void setUserPicture(String userPicture) {
        this.userPicture = userPicture;
    }

    public void setUserPromo(String userPromo) {
        this.userPromo = userPromo;
    }

    public void setUserRate(String userRate) {
        this.userRate = userRate;
    }

    /**
     * Nothing here formats userRate into this field, so whoever needs it must set it explicitly.
     */
    public void setUserRateFormatted(String userRateFormatted) {
        this.userRateFormatted = userRateFormatted;
    }

    public void setUserRateType(String userRateType) {
        this.userRateType = userRateType;
    }

    public void setUserRole(String userRole) {
        this.userRole = userRole;
    }

    public void setUserState(String userState) {
        this.userState = userState;
    }

    /**
     * Null is a valid value and is kept through parceling by the presence byte.
     */
    public void setUserStatus(Integer userStatus) {
        this.userStatus = userStatus;
    }

    public void setUserTags(String userTags) {
        this.userTags = userTags;
    }

    public void setUserTitle(String userTitle) {
        this.userTitle = userTitle;
    }

    public void setUserVotes(String userVotes) {
        this.userVotes = userVotes;
    }

    public void setUserWww(String userWww) {
        this.userWww = userWww;
    }

    public void setUserZip(String userZip) {
        this.userZip = userZip;
    }

    @Override
    public String toString() {
        // Lists the fields in declaration order, wrapping most values in single quotes and showing
        // null as the text null. userName shows the cached value, which may be null if getUserName
        // has not run. The crew and permission lists print through ArrayList's own toString, which
        // calls each element's toString.
        return "Employee{" +
                "userId='" + userId + '\'' +
                ", userHire='" + userHire + '\'' +
                ", userHireFormatted='" + userHireFormatted + '\'' +
                ", userBirth='" + userBirth + '\'' +
                ", userBirthFormatted='" + userBirthFormatted + '\'' +
                ", userCompanyId='" + userCompanyId + '\'' +
                ", userEmail='" + userEmail + '\'' +
                ", userPassword='" + userPassword + '\'' +
                ", userApiKey='" + userApiKey + '\'' +
                ", userApiSecret='" + userApiSecret + '\'' +
                ", userRole='" + userRole + '\'' +
                ", userStatus='" + userStatus + '\'' +
                ", userFirstName='" + userFirstName + '\'' +
                ", userAddress='" + userAddress + '\'' +
                ", userAddress2='" + userAddress2 + '\'' +
                ", userCountry='" + userCountry + '\'' +
                ", userState='" + userState + '\'' +
                ", userPhone='" + userPhone + '\'' +
                ", userFax='" + userFax + '\'' +
                ", userCell='" + userCell + '\'' +
                ", userContactEmail='" + userContactEmail + '\'' +
                ", userZip='" + userZip + '\'' +
                ", userCity='" + userCity + '\'' +
                ", userLastName='" + userLastName + '\'' +
                ", userName='" + userName + '\'' +
                ", userNotes='" + userNotes + '\'' +
                ", userTitle='" + userTitle + '\'' +
                ", userPicture='" + userPicture + '\'' +
                ", userConfirmCode='" + userConfirmCode + '\'' +
                ", userLastLogin='" + userLastLogin + '\'' +
                ", userRate='" + userRate + '\'' +
                ", userRateFormatted='" + userRateFormatted + '\'' +
                ", userRateType='" + userRateType + '\'' +
                ", userVotes='" + userVotes + '\'' +
                ", userDel='" + userDel + '\'' +
                ", userLicense='" + userLicense + '\'' +
                ", userTags='" + userTags + '\'' +
                ", userAdmin='" + userAdmin + '\'' +
                ", userWww='" + userWww + '\'' +
                ", userLp='" + userLp + '\'' +
                ", userCup='" + userCup + '\'' +
                ", userPromo='" + userPromo + '\'' +
                ", userFake='" + userFake + '\'' +
                ", userIntuitId='" + userIntuitId + '\'' +
                ", userAdminRole='" + userAdminRole + '\'' +
                ", expired='" + expired + '\'' +
                ", accountStatus='" + accountStatus + '\'' +
                ", crewListId='" + crewListId + '\'' +
                ", crewListCoId='" + crewListCoId + '\'' +
                ", crewListCrewId='" + crewListCrewId + '\'' +
                ", crewListUserId='" + crewListUserId + '\'' +
                ", userHireIostime='" + userHireIostime + '\'' +
                ", userBirthIostime='" + userBirthIostime + '\'' +
                ", countryIso='" + countryIso + '\'' +
                ", countryPrintableName='" + countryPrintableName + '\'' +
                ", stateName='" + stateName + '\'' +
                ", stateCode='" + stateCode + '\'' +
                ", role=" + role +
                ", companyId='" + companyId + '\'' +
                ", userFullPhone='" + userFullPhone + '\'' +
                ", userPhoneCode='" + userPhoneCode + '\'' +
                ", userLastActivity='" + userLastActivity + '\'' +
                ", crews=" + crews +
                ", permissionGroups=" + permissionGroups +
                '}';
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor, so the CONTENTS_FILE_DESCRIPTOR bit
        // is not set.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes fields in the exact order the Parcel constructor reads them. writeString accepts
        // null, which readString returns as null.
        dest.writeString(userId);
        dest.writeString(userHire);
        dest.writeString(userHireFormatted);
        dest.writeString(userBirth);
        dest.writeString(userBirthFormatted);
        dest.writeString(userCompanyId);
        dest.writeString(userEmail);
        dest.writeString(userPassword);
        dest.writeString(userApiKey);
        dest.writeString(userApiSecret);
        dest.writeString(userRole);
        // A flag byte comes before the optional int so the reader knows whether to read one.
        // Writing the int without the flag would misalign every later field.
        if (userStatus == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(userStatus);
        }
        dest.writeString(userFirstName);
        dest.writeString(userAddress);
        dest.writeString(userAddress2);
        dest.writeString(userCountry);
        dest.writeString(userState);
        dest.writeString(userPhone);
        dest.writeString(userFax);
        dest.writeString(userCell);
        dest.writeString(userContactEmail);
        dest.writeString(userZip);
        dest.writeString(userCity);
        dest.writeString(userLastName);
        // Writes the cached userName, not a fresh concatenation, so the value depends on whether
        // getUserName or setUserName ran before parceling.
        dest.writeString(userName);
        dest.writeString(userNotes);
        dest.writeString(userTitle);
        dest.writeString(userPicture);
        dest.writeString(userConfirmCode);
        dest.writeString(userLastLogin);
        dest.writeString(userRate);
        dest.writeString(userRateFormatted);
        dest.writeString(userRateType);
        dest.writeString(userVotes);
        dest.writeString(userDel);
        dest.writeString(userLicense);
        dest.writeString(userTags);
        dest.writeString(userAdmin);
        dest.writeString(userWww);
        dest.writeString(userLp);
        dest.writeString(userCup);
        dest.writeString(userPromo);
        dest.writeString(userFake);
        dest.writeString(userIntuitId);
        dest.writeString(userAdminRole);
        dest.writeString(expired);
        dest.writeString(accountStatus);
        dest.writeString(crewListId);
        dest.writeString(crewListCoId);
        dest.writeString(crewListCrewId);
        dest.writeString(crewListUserId);
        dest.writeString(userHireIostime);
        dest.writeString(userBirthIostime);
        dest.writeString(countryIso);
        dest.writeString(countryPrintableName);
        dest.writeString(stateName);
        dest.writeString(stateCode);
        // Same flag scheme as userStatus, and it must stay in this position to match the read
        // order.
        if (role == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(role);
        }
        dest.writeString(companyId);
        dest.writeString(userFullPhone);
        dest.writeString(userPhoneCode);
        dest.writeString(userLastActivity);
        // writeTypedList writes the size and then each Crew through its writeToParcel, or -1 for a
        // null list, which createTypedArrayList reverses.
        dest.writeTypedList(crews);
        // Written last, so it is read last. A new field must be appended at the same position in
        // both the writer and the constructor.
        dest.writeTypedList(permissionGroups);
    }
}
