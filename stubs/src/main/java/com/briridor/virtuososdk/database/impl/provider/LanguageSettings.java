// Stand-in for the download SDK's language settings (com.briridor.virtuososdk.database.impl.provider.LanguageSettings):
// the audio and closed-caption languages to download, read from the JSON that Settings stores
// ({"audio":[...],"cc":[...]}); no list configured allows every language.
package com.briridor.virtuososdk.database.impl.provider;

import com.briridor.virtuososdk.internal.interfaces.IInternalLanguageSettings;
import com.briridor.virtuososdk.internal.interfaces.IInternalSettings;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * initialize clears both lists before it parses the "audio" and "cc" arrays, and clears them again
 * if the JSON is malformed, so a bad string leaves no languages configured. Matching ignores case,
 * and the getters return copies of the lists.
 */
public class LanguageSettings implements IInternalLanguageSettings {
    private final IInternalSettings settings;
    private final List<String> audio = new ArrayList<>();
    private final List<String> cc = new ArrayList<>();

    public LanguageSettings(IInternalSettings settings) {
        this.settings = settings;
    }

    public void initialize(String json) {
        audio.clear();
        cc.clear();
        if (json == null || json.isEmpty()) return;
        try {
            JSONObject o = new JSONObject(json);
            read(o.optJSONArray("audio"), audio);
            read(o.optJSONArray("cc"), cc);
        } catch (JSONException e) {
            audio.clear();
            cc.clear();
        }
    }

    private static void read(JSONArray array, List<String> into) throws JSONException {
        if (array == null) return;
        for (int i = 0; i < array.length(); i++) into.add(array.getString(i));
    }

    private static boolean allowed(List<String> configured, String language) {
        if (configured.isEmpty()) return true;
        for (String l : configured) if (l.equalsIgnoreCase(language)) return true;
        return false;
    }

    @Override public boolean audioLanguageAllowed(String language) { return allowed(audio, language); }

    @Override public boolean ccLanguageAllowed(String language) { return allowed(cc, language); }

    @Override public boolean hasAudioLanguagesConfigured() { return !audio.isEmpty(); }

    @Override public List<String> getConfiguredAudioLanguages() { return new ArrayList<>(audio); }

    @Override public boolean hasCCLanguagesConfigured() { return !cc.isEmpty(); }

    @Override public List<String> getConfiguredCCLanguages() { return new ArrayList<>(cc); }
}
