// Stand-in for the download SDK's public language settings (com.briridor.virtuososdk.client.ILanguageSettings):
// whether an audio or closed-caption language is to be downloaded.
package com.briridor.virtuososdk.client;

public interface ILanguageSettings {
    boolean audioLanguageAllowed(String language);

    boolean ccLanguageAllowed(String language);
}
