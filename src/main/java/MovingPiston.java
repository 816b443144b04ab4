/** A block on its way to the next spot along a facing, pushed or pulled by a piston. */
public class MovingPiston extends rj
{
	/**
	 * blockID and the world.e value are taken before the spot is emptied and set down unchanged
	 * later; facing indexes PistonBase.offsets, so it must be 0 to 5.
	 */
	final int blockID, metadata, facing;
	private int ticks;

	public MovingPiston(wf world, int x, int y, int z, int facing)
	{
		super(world);
		blockID = world.getBlockId(x, y, z);
		metadata = world.e(x, y, z);
		this.facing = facing;
		world.setBlockAndMetadata(x, y, z, 0, 0);
		// The half offset keeps floor exact after four quarter steps: x 3 facing +X goes 3.5 to
		// 4.5, floor 4.
		posX = x + .5;
		posY = y + .5;
		posZ = z + .5;
		world.spawnEntityInWorld(this);
	}

	/** On the fourth tick, sets the block down in the next spot. */
	public void onUpdate()
	{
		int[] d = PistonBase.offsets[facing];
		posX += d[0] * .25;
		posY += d[1] * .25;
		posZ += d[2] * .25;
		if (++ticks == 4)
		{
			worldObj.setBlockAndMetadata((int)Math.floor(posX), (int)Math.floor(posY), (int)Math.floor(posZ), blockID, metadata);
			setDead();
		}
	}
}
