/*
 * Models the login answer in three nested layers: LoginBean holds the token and a UserInfoBean,
 * UserInfoBean holds the bound device type and the AccountBean, and AccountBean holds a
 * RoleInfoBean. The role code is reached through
 * getUserInfo().getUserInfo().getRoleInfo().getRoleNo(). Any step may be null if the server leaves
 * that object out. The field names are the JSON keys, so the two fields both called UserInfo must
 * keep that name at both levels.
 */
package com.elrivia.qiannianguoyi.Bean;

/**
 * Answer of a login: the token plus the account, nested as UserInfo.UserInfo with its role in
 * RoleInfo. Every value is stored in ChySpUtils by LoginActivity.
 */
public class LoginBean {

    /**
     * The token is kept as sent; nothing here checks that it is present or non-empty.
     */
    private String Token;
    /**
     * This is the outer UserInfo. The account itself sits one level further down, in
     * UserInfoBean's own UserInfo field.
     */
    private UserInfoBean UserInfo;

    public String getToken() {
        return Token;
    }

    public void setToken(String Token) {
        this.Token = Token;
    }

    public UserInfoBean getUserInfo() {
        return UserInfo;
    }

    public void setUserInfo(UserInfoBean UserInfo) {
        this.UserInfo = UserInfo;
    }

    /**
     * The bound device type sits beside the account, not inside it.
     */
    public static class UserInfoBean {

        /**
         * An int code that reads as 0 when the key is absent, which cannot be told apart from a
         * real 0.
         */
        private int BinDingDeviceType;
        /**
         * Same JSON key as the outer field, one level down. Both classes name their getter
         * getUserInfo, so a chain reaching the account calls it twice.
         */
        private AccountBean UserInfo;

        public int getBinDingDeviceType() {
            return BinDingDeviceType;
        }

        public void setBinDingDeviceType(int BinDingDeviceType) {
            this.BinDingDeviceType = BinDingDeviceType;
        }

        public AccountBean getUserInfo() {
            return UserInfo;
        }

        public void setUserInfo(AccountBean UserInfo) {
            this.UserInfo = UserInfo;
        }
    }

    /**
     * The signed-in account, with the same account fields as MyMemberBean.LsListBean. RoleNos is a
     * comma list of "no-name" pairs; Avatar may be null.
     */
    public static class AccountBean {

        private String LoginNo;
        private String UserName;
        private String Password;
        /**
         * RoleId, RoleNos and RoleInfo come from the server separately. RoleNos may list several
         * roles while RoleInfo holds one, and nothing here keeps them in step.
         */
        private String RoleId;
        private String RoleNos;
        private RoleInfoBean RoleInfo;
        private String SexNo;
        /**
         * Age is an int here, unlike the text Age of DeviceRecordingBean rows; a missing key gives
         * 0.
         */
        private int Age;
        private String ProvinceName;
        private String CityName;
        private String AreaName;
        private String Avatar;
        private String AddUserId;
        private String UpdateUserId;
        /**
         * Guid is kept as text exactly as sent.
         */
        private String Guid;

        public String getLoginNo() {
            return LoginNo;
        }

        public void setLoginNo(String LoginNo) {
            this.LoginNo = LoginNo;
        }

        public String getUserName() {
            return UserName;
        }

        public void setUserName(String UserName) {
            this.UserName = UserName;
        }

        public String getPassword() {
            return Password;
        }

        public void setPassword(String Password) {
            this.Password = Password;
        }

        public String getRoleId() {
            return RoleId;
        }

        public void setRoleId(String RoleId) {
            this.RoleId = RoleId;
        }

        public String getRoleNos() {
            return RoleNos;
        }

        public void setRoleNos(String RoleNos) {
            this.RoleNos = RoleNos;
        }

        public RoleInfoBean getRoleInfo() {
            return RoleInfo;
        }

        public void setRoleInfo(RoleInfoBean RoleInfo) {
            this.RoleInfo = RoleInfo;
        }

        public String getSexNo() {
            return SexNo;
        }

        public void setSexNo(String SexNo) {
            this.SexNo = SexNo;
        }

        public int getAge() {
            return Age;
        }

        public void setAge(int Age) {
            this.Age = Age;
        }

        public String getProvinceName() {
            return ProvinceName;
        }

        public void setProvinceName(String ProvinceName) {
            this.ProvinceName = ProvinceName;
        }

        public String getCityName() {
            return CityName;
        }

        public void setCityName(String CityName) {
            this.CityName = CityName;
        }

        public String getAreaName() {
            return AreaName;
        }

        public void setAreaName(String AreaName) {
            this.AreaName = AreaName;
        }

        public String getAvatar() {
            return Avatar;
        }

        public void setAvatar(String Avatar) {
            this.Avatar = Avatar;
        }

        public String getAddUserId() {
            return AddUserId;
        }

        public void setAddUserId(String AddUserId) {
            this.AddUserId = AddUserId;
        }

        public String getUpdateUserId() {
            return UpdateUserId;
        }

        public void setUpdateUserId(String UpdateUserId) {
            this.UpdateUserId = UpdateUserId;
        }

        public String getGuid() {
            return Guid;
        }

        public void setGuid(String Guid) {
            this.Guid = Guid;
        }
    }

    /**
     * RoleNo picks the main screen's tabs: "ShopManager", "Salesman", anything else is a clerk.
     */
    public static class RoleInfoBean {

        private String RoleName;
        private String RoleNo;
        /**
         * Sort is an int ordering value and reads as 0 when absent; nothing here sorts by it.
         */
        private int Sort;

        public String getRoleName() {
            return RoleName;
        }

        public void setRoleName(String RoleName) {
            this.RoleName = RoleName;
        }

        public String getRoleNo() {
            return RoleNo;
        }

        public void setRoleNo(String RoleNo) {
            this.RoleNo = RoleNo;
        }

        public int getSort() {
            return Sort;
        }

        public void setSort(int Sort) {
            this.Sort = Sort;
        }
    }
}
