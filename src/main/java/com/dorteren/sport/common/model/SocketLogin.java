/*
 * Pairs a command string with login credentials to form one login message object.
 */
package com.dorteren.sport.common.model;

public class SocketLogin {
    public String command;
    public LoginData loginData;

    public SocketLogin(String command, LoginData loginData) {
        this.command = command;
        this.loginData = loginData;
    }
}
