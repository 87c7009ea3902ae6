/*
 * Drives the mod's client code through the host's event classes: each test sends chat messages,
 * then moves the animation clock by rewriting MjAnimationManager's start time, renders the HUD
 * into a recording draw context, and checks the drawn textures and the sounds the recording sound
 * manager played.
 */
package com.example.mjmod.client;

import static org.junit.jupiter.api.Assertions.*;

import host.ExampleGame;
import java.util.List;
import net.fabricmc.fabric.api.client.message.v1.ClientSendMessageEvents;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.*;
import org.junit.jupiter.api.*;

class MjmodClientTest {
    static final class_310 GAME = class_310.method_1551();

    @BeforeAll
    static void load() throws Exception {
        ExampleGame.startMods();
    }

    @BeforeEach
    void stop() throws Exception {
        GAME.soundManager = new class_1144();
        // Rendering 2240 ms after the start, past the last of 28 frames of 80 ms, lets any
        // animation left from an earlier test end, as the last test asserts.
        renderAt(2240);
    }

    static List<String> renderAt(long elapsedMs) throws Exception {
        var start = MjAnimationManager.class.getDeclaredField("startTimeMs");
        start.setAccessible(true);
        // Setting the static start time to now minus elapsedMs makes the next render act as if
        // that many milliseconds have passed, without sleeping.
        start.set(null, System.currentTimeMillis() - elapsedMs);
        var context = new class_332();
        HudRenderCallback.EVENT.invoker().onHudRender(context, new class_9779());
        return context.drawn;
    }

    static void chat(String message) {
        ClientSendMessageEvents.CHAT.invoker().onSendChatMessage(message);
    }

    @Test
    void loadingRegistersBothSounds() {
        for (String name : List.of("mj1", "mj2")) {
            var id = class_2960.method_60655("mjmod", name);
            assertEquals(class_3414.method_47908(id), class_7923.field_41172.get(id));
        }
    }

    @Test
    void mjInChatPlaysTheChosenGroupWithItsSoundIfAny() throws Exception {
        chat("hello");
        chat(null);
        assertFalse(MjAnimationManager.isPlaying());
        chat("  mJ ");
        // The test accepts either group and reads the first frame's folder: mj/ frames expect
        // mj2.ogg, others mj1.ogg.
        String sound = renderAt(40).get(0).contains("/mj/") ? "mj2" : "mj1";
        assertEquals(List.of("assets/mjmod/sounds/" + sound + ".ogg"), GAME.soundManager.played);

        renderAt(2240);
        // With no sound manager, the animation must still start and draw one frame.
        GAME.soundManager = null;
        chat("MJ");
        assertEquals(1, renderAt(40).size());
    }

    @Test
    void hudDrawsEachFrameOfTheGroupThenStops() throws Exception {
        chat("MJ");
        boolean groupOne = renderAt(40).get(0).contains("/mj/");
        for (int k = 0; k < 28; k++) {
            String frame = groupOne ? String.format("mj/mj%03d", k + 2) : "mj2/" + (k + 1);
            // Sampling at k*80+40 hits the middle of frame k; for k = 0 that is mj/mj002 in group
            // one and mj2/1 in group two.
            assertEquals(List.of("mjmod:textures/" + frame + ".png at x 320, y 43, size 320"), renderAt(k * 80 + 40));
        }
        assertEquals(List.of(), renderAt(2240));
        assertFalse(MjAnimationManager.isPlaying());
    }
}
