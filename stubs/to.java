// Stand-in for the game's block.
public class to
{
	public static final to[] blocksList = new to[256];
	public static final StepSound i = new StepSound();
	public final int blockID;
	private final int texture;
	public float[] bounds;

	public to(int id, int texture)
	{
		blockID = id;
		this.texture = texture;
		blocksList[id] = this;
		a(0, 0, 0, 1, 1, 1);
	}

	/**
	 * Hardness, resistance, sound and name are ignored here; the game's block stores them.
	 */
	public to c(float hardness)
	{
		return this;
	}

	public to b(float resistance)
	{
		return this;
	}

	public to a(StepSound sound)
	{
		return this;
	}

	public to a(String name)
	{
		return this;
	}

	public int a(int side)
	{
		return texture;
	}

	public void a(float minX, float minY, float minZ, float maxX, float maxY, float maxZ)
	{
		bounds = new float[] { minX, minY, minZ, maxX, maxY, maxZ };
	}

	public int getRenderType()
	{
		return 0;
	}

	public void onBlockPlaced(wf world, int x, int y, int z, int side)
	{
	}

	public void onNeighborBlockChange(wf world, int x, int y, int z)
	{
	}

	public void onBlockRemoval(wf world, int x, int y, int z)
	{
	}

	public static class StepSound
	{
	}
}
