// Stand-in for the download SDK's internal settings (com.briridor.virtuososdk.internal.interfaces.IInternalSettings):
// where the mime type settings store their JSON.
package com.briridor.virtuososdk.internal.interfaces;

public interface IInternalSettings {
    void updateMimeTypeSettings(String json);
}
