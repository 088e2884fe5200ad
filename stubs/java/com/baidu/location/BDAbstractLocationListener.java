/* Stand-in for the Baidu location SDK (com.baidu.location.BDAbstractLocationListener), which no registry serves here: the callback LocationClient hands each fix to. */
package com.baidu.location;

public abstract class BDAbstractLocationListener {

    public abstract void onReceiveLocation(BDLocation location);
}
