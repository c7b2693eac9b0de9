package com.vivo.push;

/**
 * Stand-in for the vivo push action listener (the SDK is not served). The code passes null; the
 * stand-in client never answers.
 */
public interface IPushActionListener {
}
