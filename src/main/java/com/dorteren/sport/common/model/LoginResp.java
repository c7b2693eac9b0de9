/*
 * Carries only a numeric result code from a login response.
 */
package com.dorteren.sport.common.model;

public class LoginResp {
    public int code;
}
