/*
 * Plays a short frame animation near the top of the screen. playRandom picks one of two 28-frame
 * texture groups, stores the start time and sets the static playing flag. render, called on each
 * HUD draw, turns elapsed time into a frame index and draws that frame at a third of the screen
 * width. Playback ends only when render notices that the full duration has passed.
 */
package com.example.mjmod.client;

import java.util.Random;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10799;
import net.minecraft.class_1109;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;

/**
 * MJ 画像のフレームアニメーションを管理するクラス。
 * トリガーで呼び出すと、2 つの画像グループからランダムに選び、画面上部にアニメーションで表示する。
 */
@Environment(EnvType.CLIENT)
public class MjAnimationManager {

    // 1 グループあたりのフレーム数
    private static final int FRAME_COUNT = 28;
    // 1 フレームあたりの表示時間 (ミリ秒)
    private static final long FRAME_DURATION_MS = 80L;
    // アニメーション全体の継続時間
    private static final long TOTAL_DURATION_MS = FRAME_COUNT * FRAME_DURATION_MS;

    // 元画像の一辺のサイズ (ピクセル)
    private static final int TEXTURE_SIZE = 1080;

    /**
     * Group 0 uses textures/mj/mj002.png to mj029.png and group 1 uses textures/mj2/1.png to
     * 28.png, both indexed by frame position.
     */
    private static final class_2960[] MJ_TEXTURES = new class_2960[FRAME_COUNT];
    private static final class_2960[] MJ2_TEXTURES = new class_2960[FRAME_COUNT];

    static {
        for (int i = 0; i < FRAME_COUNT; i++) {
            String mjName = String.format("mj%03d", i + 2);
            MJ_TEXTURES[i] = class_2960.method_60655("mjmod", "textures/mj/" + mjName + ".png");
            MJ2_TEXTURES[i] = class_2960.method_60655("mjmod", "textures/mj2/" + (i + 1) + ".png");
        }
    }

    private static boolean playing = false;
    private static long startTimeMs = 0L;
    private static int selectedGroup = 0;
    private static final Random RANDOM = new Random();
    /**
     * MJ のフレーム再生を開始する。
     * 呼び出すとアニメーションカウンターをリセットしてアニメーションを始め、対応する音を鳴らす。
     */
    public static void playRandom() {
        // nextInt(2) gives 0 or 1. Group 0 shows MJ_TEXTURES with MJ2_SOUND, and group 1 shows
        // MJ2_TEXTURES with MJ1_SOUND.
        selectedGroup = RANDOM.nextInt(2);
        startTimeMs = System.currentTimeMillis();
        playing = true;

        var sound = selectedGroup == 0 ? MjmodClient.MJ2_SOUND : MjmodClient.MJ1_SOUND;
        class_310 mc = class_310.method_1551();
        // If method_1483 returns null, no sound plays, but the animation has already started.
        if (mc.method_1483() != null) {
            mc.method_1483().method_4873(class_1109.method_4757(sound, 1.0f, 1.0f));
        }
    }

    /**
     * HUD 描画コールバックから毎フレーム呼び出される。
     * 再生中の場合のみ描画し、終了したら自動停止する。
     */
    public static void render(class_332 context) {
        if (!playing) return;

        long elapsed = System.currentTimeMillis() - startTimeMs;
        // 28 frames of 80 ms last 2240 ms, so the first render at or after that clears playing and
        // draws nothing.
        if (elapsed >= TOTAL_DURATION_MS) {
            playing = false;
            return;
        }

        // Integer division, e.g. 1000 ms / 80 = 12.5, truncates to frame 12.
        int frameIndex = (int) (elapsed / FRAME_DURATION_MS);
        if (frameIndex >= FRAME_COUNT) frameIndex = FRAME_COUNT - 1;

        class_2960 texture = selectedGroup == 0 ? MJ_TEXTURES[frameIndex] : MJ2_TEXTURES[frameIndex];

        class_310 mc = class_310.method_1551();
        int screenWidth = mc.method_22683().method_4486();
        int screenHeight = mc.method_22683().method_4502();

        // 画像サイズ
        int displaySize = screenWidth / 3;

        // 位置（画面中央上部）
        int x = (screenWidth - displaySize) / 2;
        // For a 960x540 screen this gives a 320-pixel image at x=320, y=43.
        int y = (int) (screenHeight * 0.08);

        context.method_51448().pushMatrix();
        context.method_51448().translate(x, y);
        // The whole 1080-pixel texture is drawn at the origin and scaled down, e.g. 320/1080 ≈
        // 0.296.
        float scale = displaySize / (float) TEXTURE_SIZE;
        context.method_51448().scale(scale, scale);

        context.method_25290(
            class_10799.field_56883,
            texture,
            0, 0,
            0f, 0f,
            TEXTURE_SIZE, TEXTURE_SIZE,
            TEXTURE_SIZE, TEXTURE_SIZE
        );

        // Restores the matrix so this translate and scale do not affect later HUD drawing.
        context.method_51448().popMatrix();
    }

    public static boolean isPlaying() {
        return playing;
    }
}
