// Example that does the game's and Fabric Loader's part.
package host;

import com.example.mjmod.client.MjAnimationManager;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.util.Scanner;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.message.v1.ClientSendMessageEvents;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_9779;

public class ExampleGame {
    public static void main(String[] args) throws Exception {
        // Undo Maven's -q for the mod's log.
        System.setProperty("org.slf4j.simpleLogger.defaultLogLevel", "info");
        startMods();
        var sounds = class_310.method_1551().method_1483();
        for (var input = new Scanner(System.in); input.hasNextLine(); ) {
            ClientSendMessageEvents.CHAT.invoker().onSendChatMessage(input.nextLine());
            sounds.played.forEach(sound -> System.out.println("sound " + sound));
            sounds.played.clear();
            String last = "";
            while (MjAnimationManager.isPlaying()) {
                var context = new class_332();
                HudRenderCallback.EVENT.invoker().onHudRender(context, new class_9779());
                for (String drawn : context.drawn) if (!drawn.equals(last)) System.out.println(last = drawn);
                Thread.sleep(16);
            }
        }
    }

    public static void startMods() throws Exception {
        var mod = JsonParser.parseReader(new InputStreamReader(ExampleGame.class.getResourceAsStream("/fabric.mod.json")));
        // Unlike Fabric Loader, which also runs main entrypoints and accepts object entries with a
        // language adapter, this runs only client entries given as class-name strings.
        for (var name : mod.getAsJsonObject().getAsJsonObject("entrypoints").getAsJsonArray("client")) {
            ((ClientModInitializer) Class.forName(name.getAsString()).getConstructor().newInstance()).onInitializeClient();
        }
    }
}
