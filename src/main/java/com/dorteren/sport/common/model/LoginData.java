/*
 * Holds a user name and password pair, set once through the constructor.
 */
package com.dorteren.sport.common.model;

public class LoginData {
    public String userName;
    public String password;

    public LoginData( String userName, String password) {
        this.userName = userName;
        this.password = password;
    }
}
