// Stand-in for the FreeWheel ad SDK (tv.freewheel, not served): the ad context type handed to extensions.
package tv.freewheel.ad.interfaces;

public interface IAdContext {
}
