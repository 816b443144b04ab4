/** A piston's base: pushes the blocks in front out with a signal, and takes its head back without. */
public class PistonBase extends to
{
	/** The spot in front for facings 0 to 5: -Y, +Y, -Z, +Z, -X, +X. */
	static final int[][] offsets = { { 0, -1, 0 }, { 0, 1, 0 }, { 0, 0, -1 }, { 0, 0, 1 }, { -1, 0, 0 }, { 1, 0, 0 } };

	public int customRender;
	final boolean sticky;

	public PistonBase(int id, int texture, boolean sticky)
	{
		super(id, texture);
		this.sticky = sticky;
	}

	public int getRenderType()
	{
		return customRender;
	}

	public void onBlockPlaced(wf world, int x, int y, int z, int side)
	{
		world.setBlockMetadata(x, y, z, side);
		// Checking straight away pushes at once if the spot is already powered.
		onNeighborBlockChange(world, x, y, z);
	}

	public void onNeighborBlockChange(wf world, int x, int y, int z)
	{
		// Adding 8 marks extended, so meta below 8 means retracted: 13 is facing 5, extended.
		int meta = world.e(x, y, z);
		int[] d = offsets[meta & 7];
		boolean powered = world.isBlockIndirectlyGettingPowered(x, y, z);
		if (powered && meta < 8)
		{
			// The first free spot within twelve; with none, nothing moves.
			int free = 1;
			// With blocks at 1 and 2 this stops at free = 3; eleven blocks give 12, twelve blocks
			// give 13 and return.
			while (world.getBlockId(x + d[0] * free, y + d[1] * free, z + d[2] * free) != 0)
			{
				if (++free > 12)
				{
					return;
				}
			}
			for (int i = free - 1; i > 0; i--)
			{
				new MovingPiston(world, x + d[0] * i, y + d[1] * i, z + d[2] * i, meta);
			}
			// Runs after the block at distance 1 was picked up, so the head lands on an empty
			// spot.
			world.setBlockAndMetadata(x + d[0], y + d[1], z + d[2], (sticky ? mod_Pistons.spiston : mod_Pistons.piston).blockID, meta);
			world.setBlockMetadata(x, y, z, meta | 8);
		}
		else if (!powered && meta >= 8)
		{
			// The head's onBlockRemoval puts this base at rest.
			world.setBlockAndMetadata(x + d[0], y + d[1], z + d[2], 0, 0);
			if (sticky && world.getBlockId(x + d[0] * 2, y + d[1] * 2, z + d[2] * 2) != 0)
			{
				// Opposite facings differ in the lowest bit, so ^ 1 reverses: facing 5 (+X) gives
				// 4, moving the block at distance 2 back to 1.
				new MovingPiston(world, x + d[0] * 2, y + d[1] * 2, z + d[2] * 2, (meta & 7) ^ 1);
			}
		}
	}
}
