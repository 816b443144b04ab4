// Stand-in for the game's entity renderer.
public abstract class bp
{
	public final cn blockRenderer = new cn();

	public abstract void doRender(rj entity, double x, double y, double z, float yaw, float partialTicks);
}
