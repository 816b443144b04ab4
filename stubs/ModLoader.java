// Stand-in for ModLoader: keeps what a mod registers where a run can read it.
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import net.minecraft.client.Minecraft;

public class ModLoader
{
	private static final Minecraft game = new Minecraft();
	private static final List<BaseMod> blockModels = new ArrayList<>();
	public static final List<to> blocks = new ArrayList<>();
	public static final Map<Object, String> names = new HashMap<>();
	public static final Map<ii, Object[]> recipes = new LinkedHashMap<>();
	public static final List<List<Object>> entities = new ArrayList<>();
	private static int textures, entityIds;

	/**
	 * Counts texture indices up from 0 here; the real ModLoader hands out free slots in the game's
	 * texture sheets.
	 */
	public static int addOverride(String path, String overlay)
	{
		if (ModLoader.class.getResource(overlay) == null)
		{
			throw new IllegalArgumentException(overlay + " is not on the class path");
		}
		return textures++;
	}

	public static Minecraft getMinecraftInstance()
	{
		return game;
	}

	public static Logger getLogger()
	{
		return Logger.getLogger("ModLoader");
	}

	public static int getUniqueBlockModelID(BaseMod mod, boolean inventory3D)
	{
		blockModels.add(mod);
		return 999 + blockModels.size();
	}

	/** Calls the owning mod's RenderWorldBlock, as the game does. */
	public static boolean RenderWorldBlock(cn renderer, wf world, int x, int y, int z, to block, int modelID)
	{
		return blockModels.get(modelID - 1000).RenderWorldBlock(renderer, world, x, y, z, block, modelID);
	}

	public static void RegisterBlock(to block)
	{
		blocks.add(block);
	}

	public static void AddName(Object object, String name)
	{
		names.put(object, name);
	}

	public static void AddRecipe(ii output, Object[] recipe)
	{
		recipes.put(output, recipe);
	}

	/**
	 * Only records it; the real ModLoader also adds the class to the game's entity list.
	 */
	public static void RegisterEntityID(Class<?> entityClass, String name, int id)
	{
		entities.add(Arrays.asList(entityClass, name, id));
	}

	public static int getUniqueEntityId()
	{
		return entityIds++;
	}
}
