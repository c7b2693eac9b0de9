package com.dorteren.sport.common.model;

/**
 * 退出登录event
 */
public class LogOutEvent {
}
