// Stand-in for the game's world: blocks, metadata, redstone signals and entities.
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class wf
{
	private final Map<List<Integer>, Integer> ids = new HashMap<>();
	private final Map<List<Integer>, Integer> metadata = new HashMap<>();
	private final Map<List<Integer>, Boolean> powered = new HashMap<>();
	public final List<rj> entities = new ArrayList<>();

	public int getBlockId(int x, int y, int z)
	{
		return ids.getOrDefault(Arrays.asList(x, y, z), 0);
	}

	public int e(int x, int y, int z)
	{
		return metadata.getOrDefault(Arrays.asList(x, y, z), 0);
	}

	public void setBlockAndMetadata(int x, int y, int z, int id, int meta)
	{
		to old = to.blocksList[getBlockId(x, y, z)];
		if (old != null)
		{
			old.onBlockRemoval(this, x, y, z);
		}
		ids.put(Arrays.asList(x, y, z), id);
		setBlockMetadata(x, y, z, meta);
	}

	public void setBlockMetadata(int x, int y, int z, int meta)
	{
		metadata.put(Arrays.asList(x, y, z), meta);
	}

	/**
	 * Reads only the flag that setPowered stores; the game's world works power out from the
	 * redstone around the spot.
	 */
	public boolean isBlockIndirectlyGettingPowered(int x, int y, int z)
	{
		return powered.getOrDefault(Arrays.asList(x, y, z), false);
	}

	public void setPowered(int x, int y, int z, boolean on)
	{
		powered.put(Arrays.asList(x, y, z), on);
		to block = to.blocksList[getBlockId(x, y, z)];
		if (block != null)
		{
			block.onNeighborBlockChange(this, x, y, z);
		}
	}

	public void spawnEntityInWorld(rj entity)
	{
		entities.add(entity);
	}

	public void tick()
	{
		for (rj entity : entities)
		{
			entity.onUpdate();
		}
		entities.removeIf(entity -> entity.isDead);
	}
}
