/*
 * Draws a moving block where its entity is, translating to the given position between a push and a
 * pop so the caller's matrix comes back unchanged.
 */
import org.lwjgl.opengl.GL11;

/** Draws the block that a MovingPiston carries, centred on it. */
public class MovingPistonRenderer extends bp
{
	public void doRender(rj entity, double x, double y, double z, float yaw, float partialTicks)
	{
		GL11.glPushMatrix();
		GL11.glTranslatef((float)x, (float)y, (float)z);
		mod_Pistons.renderBlockBounds(blockRenderer, na.a, to.blocksList[((MovingPiston)entity).blockID]);
		GL11.glPopMatrix();
	}
}
