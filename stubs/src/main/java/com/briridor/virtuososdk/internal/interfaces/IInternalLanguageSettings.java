// Stand-in for the download SDK's internal language settings
// (com.briridor.virtuososdk.internal.interfaces.IInternalLanguageSettings): the configured lists.
package com.briridor.virtuososdk.internal.interfaces;

import com.briridor.virtuososdk.client.ILanguageSettings;
import java.util.List;

public interface IInternalLanguageSettings extends ILanguageSettings {
    boolean hasAudioLanguagesConfigured();

    List<String> getConfiguredAudioLanguages();

    boolean hasCCLanguagesConfigured();

    List<String> getConfiguredCCLanguages();
}
