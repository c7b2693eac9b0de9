/*
 * Holds one user's profile as returned for a login name: identity, contact details, ID documents,
 * branch, levels, flags and login dates, with a getter and setter for each field. It implements
 * Serializable, so a whole instance can be written out with Java serialization. The only
 * constructor fills a handful of session-related fields. The rest keep Java defaults, or the empty
 * strings and zeros given in their declarations, until a setter or a deserializer sets them.
 */
package com.tortador.sdklib.net.response;

import java.io.Serializable;

public class GetUserInfoByLoginNameRsp implements Serializable {

    /**
     * Dates in this class, such as firstDepositDate, registDate, loginDate and lastLoginDate, are
     * kept as strings, and nothing here parses or validates their format.
     */
    private String firstDepositDate;
    private String firstIdScan;
    private String registDate;
    private String province;
    private String city;
    private String branchCode;
    /**
     * Both bind fields are null until set, so callers must check them before reading from them.
     */
    private BindThirdModel bindFacebook;
    private BindThirdModel bindGoogle;
    private String blackFlag;
    private String email;
    /**
     * Primitive boolean and int fields default to false and 0 unless set, so an unset value looks
     * the same as false or 0.
     */
    private boolean marginSwitch;
    private int product;
    private String gender;
    private String firstName;
    private String lastName;
    /**
     * This field is a boxed Boolean, unlike the primitive switches, so it can be null; unboxing a
     * null, as in if (getSilentPhotoSwitch()), throws a NullPointerException.
     */
    private Boolean silentPhotoSwitch;
    private String realName;
    /**
     * Several ID fields come in first and second pairs (type, number type and scan); each is
     * stored on its own, and nothing here checks one against the other.
     */
    private String firstNoType;
    /**
     * starLevel, newAccountFlag, newWalletFlag, customerType and loginNameFlag are plain ints, and
     * their setters do no range check.
     */
    private int starLevel;
    private int newAccountFlag;
    private String priorityLevel;
    private String nationality;
    private boolean onlineBet;
    private String occupation;
    private String birthday;
    private String bio;
    private String loginDate;
    private String sourceOfIncome;
    private String secondIdType;
    private boolean glife;
    private String depositLevel;
    private int newWalletFlag;
    private String clubLevel;
    private String branchAddress;
    private String branchName;
    private boolean activation;
    /**
     * mobileNo holds the number as given, and no masking or hashing happens here.
     */
    private String mobileNo;
    private String address;
    private String secondIdScan;
    private String secondNoType;
    private String firstIdType;
    private String loginName;
    private String promotionFlag;
    /**
     * This field is public, unlike every other field, so code can read or change it directly
     * without isWithdrewPwd or setWithdrewPwd.
     */
    public boolean withdrewPwd;
    /**
     * Also boxed, so it has three states: true, false, or null when never set.
     */
    private Boolean loginPwdFlag;
    private String postalCode;
    private String token;
    private String oddsType;
    private String middleName;
    private String branchPhone;
    private String officeAddress;
    /**
     * Initialised to an empty string, not null. The constructor overwrites it with its argument,
     * which may itself be null.
     */
    private String customerId = "";
    /**
     * Stored separately from mobileNo, and setting one never updates the other.
     */
    private String mobileNoMd5;
    /**
     * headShot and avatar are two separate image fields, each set on its own, and the constructor
     * takes both.
     */
    private String headShot = "";
    private String avatar;/*当前头像*/
    /**
     * Starts as an empty string, so unlike loginDate it is never null unless set to null.
     */
    private String lastLoginDate = "";
    private int customerType;
    private int loginNameFlag;

    /**
     * Sets avatar, customerId, customerType, loginName, mobileNo, token and headShot from its
     * arguments. There is no no-argument constructor, so code that builds an instance must pass
     * all nine arguments.
     */
    public GetUserInfoByLoginNameRsp(String avatar,String customerId, int customerType, String loginName, String mobileNo, String token,String headShot, boolean activation, String firstIdStatus) {
        this.avatar = avatar;
        this.customerId = customerId;
        this.customerType = customerType;
        this.loginName = loginName;
        this.mobileNo = mobileNo;
        this.token = token;
        this.headShot = headShot;
    }

    /**
     * These initialisers sit below the constructor in the text but still run before its body,
     * because Java runs all field initialisers in declaration order ahead of the constructor's own
     * statements.
     */
    private int customerLevel = 0;
    private String nickName = "";
    private String firstIdStatus = "";

    public String getAddress() {
        return address;
    }

    /**
     * Returns null unless the constructor or setAvatar stored a value; the constructor stores its
     * argument as given.
     */
    public String getAvatar() {
        return avatar;
    }

    public BindThirdModel getBindFacebook() {
        return bindFacebook;
    }

    public BindThirdModel getBindGoogle() {
        return bindGoogle;
    }

    public String getBio() {
        return bio;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getBlackFlag() {
        return blackFlag;
    }

    public String getBranchAddress() {
        return branchAddress;
    }

    public String getBranchCode() {
        return branchCode;
    }

    public String getBranchName() {
        return branchName;
    }

    public String getBranchPhone() {
        return branchPhone;
    }

    public String getCity() {
        return city;
    }

    public String getClubLevel() {
        return clubLevel;
    }

    public String getCustomerId() {
        return customerId;
    }

    /**
     * Returns 0, from the initialiser, until setCustomerLevel is called.
     */
    public int getCustomerLevel() {
        return customerLevel;
    }

    public int getCustomerType() {
        return customerType;
    }

    public String getDepositLevel() {
        return depositLevel;
    }

    public String getEmail() {
        return email;
    }

    public String getFirstDepositDate() {
        return firstDepositDate;
    }

    public String getFirstIdScan() {
        return firstIdScan;
    }

    /**
     * Returns an empty string, not null, until setFirstIdStatus is called.
     */
    public String getFirstIdStatus() {
        return firstIdStatus;
    }

    public String getFirstIdType() {
        return firstIdType;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getFirstNoType() {
        return firstNoType;
    }

    public String getGender() {
        return gender;
    }

    /**
     * Returns an empty string by default, but the constructor replaces that with its argument, so
     * the value can be null after construction.
     */
    public String getHeadShot() {
        return headShot;
    }

    public String getLastLoginDate() {
        return lastLoginDate;
    }

    public String getLastName() {
        return lastName;
    }

    public String getLoginDate() {
        return loginDate;
    }

    /**
     * Set by the constructor, and may be null if the caller passed null.
     */
    public String getLoginName() {
        return loginName;
    }

    public int getLoginNameFlag() {
        return loginNameFlag;
    }

    /**
     * May return null, so compare it with Boolean.TRUE.equals(...) to avoid unboxing a null.
     */
    public Boolean getLoginPwdFlag() {
        return loginPwdFlag;
    }

    public String getMiddleName() {
        return middleName;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    /**
     * Returns whatever was last stored, since this class never computes it from mobileNo.
     */
    public String getMobileNoMd5() {
        return mobileNoMd5;
    }

    public String getNationality() {
        return nationality;
    }

    public int getNewAccountFlag() {
        return newAccountFlag;
    }

    public int getNewWalletFlag() {
        return newWalletFlag;
    }

    /**
     * Returns an empty string rather than null by default.
     */
    public String getNickName() {
        return nickName;
    }

    public String getOccupation() {
        return occupation;
    }

    public String getOddsType() {
        return oddsType;
    }

    public String getOfficeAddress() {
        return officeAddress;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public String getPriorityLevel() {
        return priorityLevel;
    }

    public int getProduct() {
        return product;
    }

    public String getPromotionFlag() {
        return promotionFlag;
    }

    public String getProvince() {
        return province;
    }

    public String getRealName() {
        return realName;
    }

    public String getRegistDate() {
        return registDate;
    }

    public String getSecondIdScan() {
        return secondIdScan;
    }

    public String getSecondIdType() {
        return secondIdType;
    }

    public String getSecondNoType() {
        return secondNoType;
    }

    public Boolean getSilentPhotoSwitch() {
        return silentPhotoSwitch;
    }

    public String getSourceOfIncome() {
        return sourceOfIncome;
    }

    public int getStarLevel() {
        return starLevel;
    }

    /**
     * The token travels with the profile and is included when the object is serialized, since the
     * field is not transient.
     */
    public String getToken() {
        return token;
    }

    public boolean isActivation() {
        return activation;
    }

    public boolean isGlife() {
        return glife;
    }

    public boolean isMarginSwitch() {
        return marginSwitch;
    }

    public boolean isOnlineBet() {
        return onlineBet;
    }

    /**
     * Reads the public field, so a direct assignment elsewhere is seen here too.
     */
    public boolean isWithdrewPwd() {
        return withdrewPwd;
    }

    public void setActivation(boolean activation) {
        this.activation = activation;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBindFacebook(BindThirdModel bindFacebook) {
        this.bindFacebook = bindFacebook;
    }

    public void setBindGoogle(BindThirdModel bindGoogle) {
        this.bindGoogle = bindGoogle;
    }

    public void setBio(String bio) {
        this.bio = bio;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setBlackFlag(String blackFlag) {
        this.blackFlag = blackFlag;
    }

    public void setBranchAddress(String branchAddress) {
        this.branchAddress = branchAddress;
    }

    public void setBranchCode(String branchCode) {
        this.branchCode = branchCode;
    }

    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }

    public void setBranchPhone(String branchPhone) {
        this.branchPhone = branchPhone;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setClubLevel(String clubLevel) {
        this.clubLevel = clubLevel;
    }

    /**
     * Accepts null, which replaces the empty-string default.
     */
    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setCustomerLevel(int customerLevel) {
        this.customerLevel = customerLevel;
    }

    public void setCustomerType(int customerType) {
        this.customerType = customerType;
    }

    public void setDepositLevel(String depositLevel) {
        this.depositLevel = depositLevel;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFirstDepositDate(String firstDepositDate) {
        this.firstDepositDate = firstDepositDate;
    }

    public void setFirstIdScan(String firstIdScan) {
        this.firstIdScan = firstIdScan;
    }

    public void setFirstIdStatus(String firstIdStatus) {
        this.firstIdStatus = firstIdStatus;
    }

    public void setFirstIdType(String firstIdType) {
        this.firstIdType = firstIdType;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setFirstNoType(String firstNoType) {
        this.firstNoType = firstNoType;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setGlife(boolean glife) {
        this.glife = glife;
    }

    /**
     * Overwrites the value the constructor stored.
     */
    public void setHeadShot(String headShot) {
        this.headShot = headShot;
    }

    /**
     * Accepts null, which replaces the empty-string default.
     */
    public void setLastLoginDate(String lastLoginDate) {
        this.lastLoginDate = lastLoginDate;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setLoginDate(String loginDate) {
        this.loginDate = loginDate;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public void setLoginNameFlag(int loginNameFlag) {
        this.loginNameFlag = loginNameFlag;
    }

    /**
     * Passing null returns the flag to its unknown state.
     */
    public void setLoginPwdFlag(Boolean loginPwdFlag) {
        this.loginPwdFlag = loginPwdFlag;
    }

    public void setMarginSwitch(boolean marginSwitch) {
        this.marginSwitch = marginSwitch;
    }

    public void setMiddleName(String middleName) {
        this.middleName = middleName;
    }

    /**
     * Leaves mobileNoMd5 as it was.
     */
    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setMobileNoMd5(String mobileNoMd5) {
        this.mobileNoMd5 = mobileNoMd5;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public void setNewAccountFlag(int newAccountFlag) {
        this.newAccountFlag = newAccountFlag;
    }

    public void setNewWalletFlag(int newWalletFlag) {
        this.newWalletFlag = newWalletFlag;
    }

    /**
     * Accepts null, which replaces the empty-string default.
     */
    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setOccupation(String occupation) {
        this.occupation = occupation;
    }

    public void setOddsType(String oddsType) {
        this.oddsType = oddsType;
    }

    public void setOfficeAddress(String officeAddress) {
        this.officeAddress = officeAddress;
    }

    public void setOnlineBet(boolean onlineBet) {
        this.onlineBet = onlineBet;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public void setPriorityLevel(String priorityLevel) {
        this.priorityLevel = priorityLevel;
    }

    public void setProduct(int product) {
        this.product = product;
    }

    public void setPromotionFlag(String promotionFlag) {
        this.promotionFlag = promotionFlag;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setRegistDate(String registDate) {
        this.registDate = registDate;
    }

    public void setSecondIdScan(String secondIdScan) {
        this.secondIdScan = secondIdScan;
    }

    public void setSecondIdType(String secondIdType) {
        this.secondIdType = secondIdType;
    }

    public void setSecondNoType(String secondNoType) {
        this.secondNoType = secondNoType;
    }

    /**
     * null is allowed here because the field is boxed.
     */
    public void setSilentPhotoSwitch(Boolean silentPhotoSwitch) {
        this.silentPhotoSwitch = silentPhotoSwitch;
    }

    public void setSourceOfIncome(String sourceOfIncome) {
        this.sourceOfIncome = sourceOfIncome;
    }

    public void setStarLevel(int starLevel) {
        this.starLevel = starLevel;
    }

    /**
     * Replaces the token given to the constructor.
     */
    public void setToken(String token) {
        this.token = token;
    }

    /**
     * Has the same effect as assigning the public withdrewPwd field directly.
     */
    public void setWithdrewPwd(boolean withdrewPwd) {
        this.withdrewPwd = withdrewPwd;
    }
}
