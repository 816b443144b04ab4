/*
 * Runs the pistons against the stub world and ModLoader. pushed builds a row with a powered base;
 * ticked runs four ticks, the length of one move, then lists id:value for x 0 to 3. The mod is
 * built once in a static field, so all tests share blocks 100 to 103.
 */
import static org.junit.Assert.*;

import java.io.File;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.lwjgl.opengl.GL11;

public class PistonsTest
{
	static final mod_Pistons mod = new mod_Pistons();
	static final to base = mod_Pistons.pistonbase, sticky = mod_Pistons.spistonbase, block = new to(1, 7);

	/** Blocks at x = 1 to count, then a powered base at x = 0 facing east. */
	static wf pushed(to base, int count)
	{
		wf world = new wf();
		for (int x = 1; x <= count; x++)
		{
			world.setBlockAndMetadata(x, 0, 0, block.blockID, 0);
		}
		world.setPowered(0, 0, 0, true);
		world.setBlockAndMetadata(0, 0, 0, base.blockID, 0);
		// Power goes on while the spot is still empty, so setPowered finds no block to notify;
		// onBlockPlaced with side 5 then pushes east.
		base.onBlockPlaced(world, 0, 0, 0, 5);
		return world;
	}

	/** Four ticks, then the ids and metadata at x = 0 to 3. */
	static String ticked(wf world)
	{
		String row = "";
		for (int x = 0; x < 4; x++)
		{
			world.tick();
		}
		for (int x = 0; x < 4; x++)
		{
			row += world.getBlockId(x, 0, 0) + ":" + world.e(x, 0, 0) + " ";
		}
		return row;
	}

	@Test
	public void dataValuesAreReadAndDerived() throws Exception
	{
		Method read = mod_Pistons.class.getDeclaredMethod("getDataValue");
		read.setAccessible(true);
		File file = new File("mods/pistondv.txt");
		file.getParentFile().mkdir();
		// Expected ids for base, head, sticky base and sticky head: an empty file keeps 100 to
		// 103, one value 200 gives 200 to 203, and 200 and 300 give 200, 201, 300, 301.
		String[] lines = { "", "200", "200\n300", "200\n210\n300", "200\n210\n300\n400", "200\nx\n300" };
		String[] values = { "100, 101, 102, 103", "200, 201, 202, 203", "200, 201, 300, 301", "200, 210, 300, 301",
				"200, 210, 300, 400", "200, 101, 102, 103" };
		for (int i = 0; i < lines.length; i++)
		{
			Files.write(file.toPath(), lines[i].getBytes());
			assertEquals("[" + values[i] + "]", Arrays.toString((int[])read.invoke(null)));
		}
		file.delete();
		file.getParentFile().delete();
	}

	@Test
	public void loadingRegistersBlocksRecipesAndEntity()
	{
		assertEquals("Beta 1.5_01", mod.Version());
		assertEquals(Arrays.asList(base, mod_Pistons.piston, sticky, mod_Pistons.spiston), ModLoader.blocks);
		assertEquals(103, mod_Pistons.spiston.blockID);
		assertEquals("Piston", ModLoader.names.get(base));
		assertEquals("Sticky Piston", ModLoader.names.get(sticky));
		assertEquals(2, ModLoader.recipes.size());
		for (Map.Entry<ii, Object[]> recipe : ModLoader.recipes.entrySet())
		{
			// Recipes are told apart by their output's block: the plain base uses gb.m, the sticky
			// one gb.n.
			Object x = recipe.getKey().block == base ? gb.m : gb.n;
			assertArrayEquals(new Object[] { " X ", "X#X", "XXX", 'X', x, '#', gb.aA }, recipe.getValue());
		}
		assertEquals(Arrays.asList(MovingPiston.class, "MovingPiston"), ModLoader.entities.get(0).subList(0, 2));
	}

	@Test
	public void pistonPushesTheRowAndRetracts()
	{
		wf world = pushed(base, 2);
		assertEquals(2, world.entities.size());
		// Base 100 at 5|8, head 101 at 5, and the two blocks moved from 1 and 2 to 2 and 3.
		assertEquals("100:13 101:5 1:0 1:0 ", ticked(world));
		world.setPowered(0, 0, 0, false);
		// The head is gone and the base is back at 5; the blocks stay, as a plain base pulls
		// nothing.
		assertEquals("100:5 0:0 1:0 1:0 ", ticked(world));
	}

	@Test
	public void stickyPistonPullsTheBlockBack()
	{
		wf world = pushed(sticky, 1);
		assertEquals("102:13 103:5 1:0 0:0 ", ticked(world));
		world.setPowered(0, 0, 0, false);
		// Sticky pull: the block at 2 comes back to 1.
		assertEquals("102:5 1:0 0:0 0:0 ", ticked(world));
	}

	@Test
	public void pushNeedsAFreeSpotWithinTwelve()
	{
		// Eleven blocks still find the free spot at 12 and push; twelve leave the base retracted
		// at 5 and the row in place.
		assertEquals(5 | 8, pushed(base, 11).e(0, 0, 0));
		assertEquals("100:5 1:0 1:0 1:0 ", ticked(pushed(base, 12)));
	}

	@Test
	public void breakingAHeadPutsOnlyItsOwnBaseAtRest()
	{
		wf world = pushed(sticky, 0);
		world.setBlockAndMetadata(1, 0, 0, mod_Pistons.piston.blockID, 5);
		// The base stays at 5, as placing a block does not notify it.
		assertEquals(5, world.e(0, 0, 0));
		world.setBlockMetadata(0, 0, 0, 5 | 8);
		// Removing the plain head runs its onBlockRemoval, which looks for a plain base and so
		// leaves the sticky one at 13.
		world.setBlockAndMetadata(1, 0, 0, 0, 0);
		assertEquals(5 | 8, world.e(0, 0, 0));
	}

	@Test
	public void worldDrawingReachesTheModThroughItsModelIds()
	{
		wf world = pushed(base, 0);
		cn renderer = new cn();
		to head = mod_Pistons.piston;
		ModLoader.RenderWorldBlock(renderer, world, 1, 0, 0, head, head.getRenderType());
		ModLoader.RenderWorldBlock(renderer, world, 0, 0, 0, base, base.getRenderType());
		world.setBlockMetadata(0, 0, 0, 6);
		ModLoader.RenderWorldBlock(renderer, world, 0, 0, 0, base, base.getRenderType());
		assertEquals(4, renderer.drawn.size());
	}

	@Test
	public void inventoryAndMovingDrawingLeaveTheMatrixAsTheyFoundIt()
	{
		cn renderer = new cn();
		Map<Class<? extends rj>, bp> renderers = new HashMap<>();
		mod.AddRenderer(renderers);
		bp moving = renderers.get(MovingPiston.class);
		wf world = new wf();
		world.setBlockAndMetadata(1, 0, 0, block.blockID, 0);
		float[] before = new float[16], after = new float[16];
		GL11.glGetFloatv(GL11.GL_MODELVIEW_MATRIX, before);
		mod.RenderInvBlock(renderer, base, 0, base.getRenderType());
		moving.doRender(new MovingPiston(world, 1, 0, 0, 5), 1.5, .5, .5, 0, 0);
		GL11.glGetFloatv(GL11.GL_MODELVIEW_MATRIX, after);
		assertArrayEquals(before, after, 0);
		assertEquals(18, renderer.drawn.size());
		// The renderer's own blockRenderer receives the carried block's six faces with its texture
		// 7.
		assertEquals("[-Y 7, +Y 7, -Z 7, +Z 7, -X 7, +X 7]", moving.blockRenderer.drawn.toString());
	}
}
