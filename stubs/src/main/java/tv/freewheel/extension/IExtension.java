// Stand-in for the FreeWheel ad SDK (tv.freewheel, not served): the extension contract the app implements.
package tv.freewheel.extension;

import tv.freewheel.ad.interfaces.IAdContext;

public interface IExtension {
    void init(IAdContext context);

    void stop();
}
