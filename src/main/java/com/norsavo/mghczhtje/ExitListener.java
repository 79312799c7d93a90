/*
 * Receives the player's choice from an exit prompt: leave or stay.
 */
package com.norsavo.mghczhtje;

public interface ExitListener {
    public void onExit();
    public void onCancel();
}
