/*
 * Implements three SDK callback interfaces and appends one short tag per call to events, so a test
 * can compare the exact order of reports with a literal list.
 */
package com.adsdk;

import com.norsavo.mghczhtje.AdCallback;
import com.norsavo.mghczhtje.ExitListener;
import com.norsavo.mghczhtje.PayListener;

import java.util.ArrayList;
import java.util.List;

/** Records what the SDK reports to the game, in order. */
public class Recorder implements AdCallback, PayListener, ExitListener {
    /**
     * Each tag is the callback's name plus ":" and its argument where there is one, e.g.
     * onSuccess(8) gives "success:8".
     */
    public final List<String> events = new ArrayList<>();

    @Override public void onClose(boolean showMore) { events.add("close:" + showMore); }
    @Override public void onClick() { events.add("click"); }
    /**
     * The failure message is dropped, so every failure reads just "failed".
     */
    @Override public void onFailed(String msg) { events.add("failed"); }
    @Override public void onGgShow() { events.add("show"); }
    @Override public void onCompleteAward() { events.add("award"); }
    @Override public void onSuccess(int id) { events.add("success:" + id); }
    @Override public void onCancel(int id) { events.add("cancel:" + id); }
    @Override public void onFalse(int id) { events.add("false:" + id); }
    @Override public void onExit() { events.add("exit"); }
    /**
     * The no-argument onCancel records plain "cancel", which stays distinct from the "cancel:" +
     * id of the overload that takes an id.
     */
    @Override public void onCancel() { events.add("cancel"); }
}
