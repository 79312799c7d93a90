/*
 * Receives a payment result keyed by the product id given to the pay call.
 */
package com.norsavo.mghczhtje;

public interface PayListener {
    public void onSuccess(int id);
    public void onCancel(int id);
    public void onFalse(int id);

}
