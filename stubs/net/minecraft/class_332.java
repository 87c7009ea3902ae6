// Stand-in for the game's DrawContext: records what it draws.
package net.minecraft;

import com.mojang.blaze3d.pipeline.RenderPipeline;
import java.util.ArrayList;
import java.util.List;
import org.joml.Matrix3x2fStack;
import org.joml.Vector2f;

public class class_332 {
    private final Matrix3x2fStack matrices = new Matrix3x2fStack(16);
    public final List<String> drawn = new ArrayList<>();

    public Matrix3x2fStack method_51448() {
        return matrices;
    }

    /**
     * Logs texture, corner and scaled width as text; missing textures throw instead of drawing the
     * game's placeholder.
     */
    public void method_25290(RenderPipeline pipeline, class_2960 texture, int x, int y, float u, float v,
            int width, int height, int textureWidth, int textureHeight) {
        class_1144.requireResource("assets/" + texture.namespace() + "/" + texture.path());
        Vector2f corner = matrices.transformPosition(new Vector2f(x, y));
        drawn.add(texture.namespace() + ":" + texture.path() + " at x " + Math.round(corner.x)
            + ", y " + Math.round(corner.y) + ", size " + Math.round(width * matrices.m00()));
    }
}
