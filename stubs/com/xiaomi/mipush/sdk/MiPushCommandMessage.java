package com.xiaomi.mipush.sdk;

import java.util.List;

/**
 * Stand-in for the Xiaomi push command result (the SDK is not served): command, result code and
 * arguments. The stand-in client sends none.
 */
public class MiPushCommandMessage {

    /**
     * With no setters, an instance always reports a null command and arguments and a result code
     * of 0, unlike the real message.
     */
    private String command;
    private long resultCode;
    private List<String> commandArguments;

    public String getCommand() {
        return command;
    }

    public long getResultCode() {
        return resultCode;
    }

    public List<String> getCommandArguments() {
        return commandArguments;
    }
}
