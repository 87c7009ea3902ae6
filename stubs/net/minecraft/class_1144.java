// Stand-in for the game's SoundManager: records what it plays.
package net.minecraft;

import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class class_1144 {
    public final List<String> played = new ArrayList<>();

    /**
     * Unlike the game, which plays audio and only warns on unknown sounds, this records the first
     * listed file's path and throws.
     */
    public void method_4873(class_1109 sound) {
        class_2960 id = sound.event().id();
        String json = requireResource("assets/" + id.namespace() + "/sounds.json");
        var event = JsonParser.parseReader(new InputStreamReader(class_1144.class.getResourceAsStream("/" + json)))
            .getAsJsonObject().getAsJsonObject(id.path());
        if (event == null) throw new IllegalStateException("no sound event " + id.path() + " in " + json);
        String[] file = event.getAsJsonArray("sounds").get(0).getAsString().split(":");
        played.add(requireResource("assets/" + file[0] + "/sounds/" + file[1] + ".ogg"));
    }

    static String requireResource(String path) {
        if (class_1144.class.getResource("/" + path) == null) throw new IllegalStateException("missing " + path);
        return path;
    }
}
