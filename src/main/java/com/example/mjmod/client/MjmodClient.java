/*
 * Registers two sound events when the class loads. On client init it draws the animation on every
 * HUD render and starts it when a sent chat message is MJ, ignoring case and surrounding
 * whitespace.
 */
package com.example.mjmod.client;

import com.example.mjmod.Mjmod;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.message.v1.ClientSendMessageEvents;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_7923;

@Environment(EnvType.CLIENT)
public class MjmodClient implements ClientModInitializer {

    // 音をゲームに登録
    public static final class_3414 MJ1_SOUND = registerSound("mj1");
    public static final class_3414 MJ2_SOUND = registerSound("mj2");

    // 音登録ヘルパー
    private static class_3414 registerSound(String name) {
        // Each sound gets the id mjmod:<name>, and the value returned by method_10230 becomes the
        // static constant.
        class_2960 id = class_2960.method_60655("mjmod", name);
        class_3414 event = class_3414.method_47908(id);
        return class_2378.method_10230(class_7923.field_41172, id, event);
    }

    @Override
    public void onInitializeClient() {
        // HUD 描画イベントにアニメーション描画を登録
        HudRenderCallback.EVENT.register((guiGraphics, tickCounter) -> {
            MjAnimationManager.render(guiGraphics);
        });

        // チャット送信を監視し、"MJ" に対して MJ 画像を画面表示する
        ClientSendMessageEvents.CHAT.register(message -> {
            if (message == null) return;
            // For example, " mj " matches but "MJ!" does not.
            if (message.trim().equalsIgnoreCase("MJ")) {
                MjAnimationManager.playRandom();
            }
        });

        Mjmod.LOGGER.info("MJ Mod client initialized by ExampleUser");
    }
}
