/*
 * Declares a single callback that takes one command string, named for passing it on to Unity.
 */
package com.rennolia.xxjysq.vivo;

public interface ExActivityListener {
    void sendToUnity(String unityCommand);
}
