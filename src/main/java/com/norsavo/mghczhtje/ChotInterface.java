/*
 * Joins the channel and ad contracts into one interface for a single implementation.
 */
package com.norsavo.mghczhtje;

public interface ChotInterface extends ChannelInterface,MchGGinterface {

    //渠道可以在此类定义额外的方法

}
