/** A piston's head, standing in front of its base; its metadata is the base's facing. */
public class Piston extends to
{
	public int customRender;
	final boolean sticky;

	public Piston(int id, int texture, boolean sticky)
	{
		super(id, texture);
		this.sticky = sticky;
	}

	public int getRenderType()
	{
		return customRender;
	}

	/** Puts its own base, the one behind it, back at rest. */
	public void onBlockRemoval(wf world, int x, int y, int z)
	{
		int[] d = PistonBase.offsets[world.e(x, y, z)];
		x -= d[0];
		y -= d[1];
		z -= d[2];
		// Only a base of the head's own kind counts, so a plain head in front of a sticky base
		// leaves that base extended.
		if (world.getBlockId(x, y, z) == (sticky ? mod_Pistons.spistonbase : mod_Pistons.pistonbase).blockID)
		{
			// & 7 drops the extended value 8: 13 becomes 5.
			world.setBlockMetadata(x, y, z, world.e(x, y, z) & 7);
		}
	}
}
