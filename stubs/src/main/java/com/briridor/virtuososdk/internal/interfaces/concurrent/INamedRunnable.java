// Stand-in for the download SDK's named task (com.briridor.virtuososdk.internal.interfaces.concurrent.INamedRunnable):
// a task with a name for its logs, the asset it works on and the runnable that does the work.
package com.briridor.virtuososdk.internal.interfaces.concurrent;

public interface INamedRunnable extends Runnable {
    String Name();

    AssetDescriptor AssetDescriptor();

    Runnable Runnable();

    /** The item a task works on (a segment or file: Asset_Id) and the asset it belongs to (Parent_Id). */
    final class AssetDescriptor {
        public final int Asset_Id;
        public final int Parent_Id;

        public AssetDescriptor(int assetId, int parentId) {
            Asset_Id = assetId;
            Parent_Id = parentId;
        }

        @Override
        public String toString() {
            return Parent_Id + "/" + Asset_Id;
        }
    }
}
