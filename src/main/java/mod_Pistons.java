/*
 * Adds normal and sticky pistons through ModLoader. Each kind is a base block and a head block,
 * and their four data values are read from an optional mods/pistondv.txt when the class
 * initialises. The constructor gives both bases one model ID and both heads another. It then
 * registers the blocks, the names and recipes for the two bases, and the MovingPiston entity.
 * ModLoader calls RenderWorldBlock and RenderInvBlock for those model IDs, and AddRenderer links
 * MovingPiston to its renderer.
 */
import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.Arrays;
import java.util.Map;

import net.minecraft.client.Minecraft;

import org.lwjgl.opengl.GL11;

public class mod_Pistons extends BaseMod
{
	/**
	 * Static initialisers run in textual order, so this must stay above the block fields that
	 * index it; moving it below them would index a null array.
	 */
	private static final int[] dataValues = getDataValue();
	
	private static final int customTex = ModLoader.addOverride("/terrain.png", "/piston.png");
	private static final int customTex2 = ModLoader.addOverride("/terrain.png", "/spiston.png");

	/**
	 * Index 0 is the normal base and index 1 its head; indexes 2 and 3 are the sticky pair. The
	 * boolean is false here and true for the sticky pair.
	 */
	public static final to pistonbase = (new PistonBase(dataValues[0], customTex, false)).c(2.0F).b(10.0F).a(to.i).a("piston");
	public static final to piston = (new Piston(dataValues[1], customTex, false)).c(1.5F).b(10.0F).a(to.i).a("pistonExtended");

	public static final to spistonbase = (new PistonBase(dataValues[2], customTex2, true)).c(2.0F).b(10.0F).a(to.i).a("pistonSticky");
	public static final to spiston = (new Piston(dataValues[3], customTex2, true)).c(1.5F).b(10.0F).a(to.i).a("pistonExtendedSticky");
	
	/**
	 * Returns the four data values, defaulting to 100 to 103 when the file is missing or empty.
	 * The file holds one integer per line, and at most four lines are read.
	 */
	private static int[] getDataValue()
	{
		int[] values = { 100, 101, 102, 103 };
		
		BufferedReader reader;
		try
		{
			ModLoader.getMinecraftInstance();
			reader = new BufferedReader(new FileReader(new File(Minecraft.b(), "mods/pistondv.txt")));
		}
		catch (FileNotFoundException e)
		{
			ModLoader.getLogger().info("Using data values " + Arrays.toString(values) + " for pistons mod.");
			return values;
		}
		try
		{
			int i = 0;
			// The loop stops early at end of file, so i ends as the number of lines parsed.
			for (; i < 4; i++)
			{
				String line = reader.readLine();
				if (line == null)
				{
					break;
				}
				// If a line fails to parse, the catch below returns the values as they stand. For
				// example, "150" then "abc" gives [150, 101, 102, 103], with no derived values.
				values[i] = Integer.parseInt(line);
			}
			
			// Derive the data values missing from the file from those that were given
			if (i == 1)
			{
				values[1] = values[0] + 1;
				values[2] = values[0] + 2;
				values[3] = values[0] + 3;
			}
			else if (i == 2)
			{
				// With two lines, the second value is taken as the sticky base. For example, "150"
				// and "160" give [150, 151, 160, 161].
				values[2] = values[1];
				values[1] = values[0] + 1;
				values[3] = values[2] + 1;
			}
			else if (i == 3)
			{
				values[3] = values[2] + 1;
			}
		}
		catch (Exception e)
		{
			ModLoader.getLogger().info("Using data values " + Arrays.toString(values) + " for pistons mod.");
			return values;
		}
		finally
		{
			// This runs on both return paths, including the early return in the catch.
			try
			{
				reader.close();
			}
			catch (IOException e)
			{}
		}
		ModLoader.getLogger().info("Using data values " + Arrays.toString(values) + " for pistons mod.");
		return values;
	}

	public mod_Pistons()
	{
		// Both kinds share these IDs, so each render method tells the kinds apart by block
		// instance, not by model ID.
		int baseModelID = ModLoader.getUniqueBlockModelID(this, true);
		int headModelID = ModLoader.getUniqueBlockModelID(this, false);

		((PistonBase)pistonbase).customRender = baseModelID;
		((Piston)piston).customRender = headModelID;

		((PistonBase)spistonbase).customRender = baseModelID;
		((Piston)spiston).customRender = headModelID;
		
		// Only the two base blocks get display names and recipes; the head blocks are registered
		// without them.
		ModLoader.RegisterBlock(pistonbase);
		ModLoader.AddName(pistonbase, "Piston");
		ModLoader.RegisterBlock(piston);
		ModLoader.RegisterBlock(spistonbase);
		ModLoader.AddName(spistonbase, "Sticky Piston");
		ModLoader.RegisterBlock(spiston);
		ModLoader.AddRecipe(new ii(pistonbase, 1), new Object[] {
				" X ", "X#X", "XXX", 'X', gb.m,
				'#', gb.aA,
		});
		// Differs from the normal recipe only in the 'X' ingredient.
		ModLoader.AddRecipe(new ii(spistonbase, 1), new Object[] {
				" X ", "X#X", "XXX", 'X', gb.n,
				'#', gb.aA,
		});

		ModLoader.RegisterEntityID(MovingPiston.class,
				"MovingPiston", ModLoader.getUniqueEntityId());
	}

	/**
	 * For the bases, the metadata is split into bit 8, the expanded flag, and the low three bits,
	 * the facing. For example, meta 9 is expanded with facing 1. Facings 6 and 7 match no case.
	 */
	public boolean RenderWorldBlock(cn renderer, wf blockAccess,
			int x, int y, int z, to block, int modelID)
	{
		if (block == pistonbase || block == spistonbase)
		{
			int meta = blockAccess.e(x, y, z);
			boolean expanded = (meta & 8) != 0;
			int facing = meta & 7;
			if (expanded)
			{
				// Expanded shapes pass two argument sets per facing: the body cut back to 0.78 or
				// from 0.22, and a 0.1 to 0.9 part filling the rest.
				switch (facing)
				{
				case 0:
					block.a(0, .22f, 0, 1, 1, 1);
					renderer.j(block, x, y, z);
					block.a(.1f, 0, .1f, .9f, .22f, .9f);
					renderer.j(block, x, y, z);
					break;
				case 1:
					block.a(0, 0, 0, 1, .78f, 1);
					renderer.j(block, x, y, z);
					block.a(.1f, .78f, .1f, .9f, 1, .9f);
					renderer.j(block, x, y, z);
					break;
				case 2:
					block.a(0, 0, .22f, 1, 1, 1);
					renderer.j(block, x, y, z);
					block.a(.1f, .1f, 0, .9f, .9f, .22f);
					renderer.j(block, x, y, z);
					break;
				case 3:
					block.a(0, 0, 0, 1, 1, .78f);
					renderer.j(block, x, y, z);
					block.a(.1f, .1f, .78f, .9f, .9f, 1);
					renderer.j(block, x, y, z);
					break;
				case 4:
					block.a(.22f, 0, 0, 1, 1, 1);
					renderer.j(block, x, y, z);
					block.a(0, .1f, .1f, .22f, .9f, .9f);
					renderer.j(block, x, y, z);
					break;
				case 5:
					block.a(0, 0, 0, .78f, 1, 1);
					renderer.j(block, x, y, z);
					block.a(.78f, .1f, .1f, 1, .9f, .9f);
					renderer.j(block, x, y, z);
					break;
				}

			}
			else
			{
				// Retracted shapes add a third set, a full slab from 0.82 to 1 or 0 to 0.18 on the
				// facing side, after a thin 0.18 to 0.22 or 0.78 to 0.82 part.
				switch (facing)
				{
				case 0:
					block.a(0, .22f, 0, 1, 1, 1);
					renderer.j(block, x, y, z);
					block.a(.1f, .18f, .1f, .9f, .22f, .9f);
					renderer.j(block, x, y, z);
					block.a(0, 0, 0, 1, .18f, 1);
					renderer.j(block, x, y, z);
					break;
				case 1:
					block.a(0, 0, 0, 1, .78f, 1);
					renderer.j(block, x, y, z);
					block.a(.1f, .78f, .1f, .9f, .82f, .9f);
					renderer.j(block, x, y, z);
					block.a(0, .82f, 0, 1, 1, 1);
					renderer.j(block, x, y, z);
					break;
				case 2:
					block.a(0, 0, .22f, 1, 1, 1);
					renderer.j(block, x, y, z);
					block.a(.1f, .1f, .18f, .9f, .9f, .22f);
					renderer.j(block, x, y, z);
					block.a(0, 0, 0, 1, 1, .18f);
					renderer.j(block, x, y, z);
					break;
				case 3:
					block.a(0, 0, 0, 1, 1, .78f);
					renderer.j(block, x, y, z);
					block.a(.1f, .1f, .78f, .9f, .9f, .82f);
					renderer.j(block, x, y, z);
					block.a(0, 0, .82f, 1, 1, 1);
					renderer.j(block, x, y, z);
					break;
				case 4:
					block.a(.22f, 0, 0, 1, 1, 1);
					renderer.j(block, x, y, z);
					block.a(.18f, .1f, .1f, .22f, .9f, .9f);
					renderer.j(block, x, y, z);
					block.a(0, 0, 0, .18f, 1, 1);
					renderer.j(block, x, y, z);
					break;
				case 5:
					block.a(0, 0, 0, .78f, 1, 1);
					renderer.j(block, x, y, z);
					block.a(.78f, .1f, .1f, .82f, .9f, .9f);
					renderer.j(block, x, y, z);
					block.a(.82f, 0, 0, 1, 1, 1);
					renderer.j(block, x, y, z);
					break;
				}
			}
			// Every path ends with the full 0 to 1 arguments, so the shared block object keeps no
			// part-values after drawing.
			block.a(0, 0, 0, 1, 1, 1);
			return true;
		}
		// Any other block here is a head. Its metadata is the facing directly, with no expanded
		// bit, and unmatched values draw nothing.
		switch (blockAccess.e(x, y, z))
		{
		case 0:
			block.a(.1f, .18f, .1f, .9f, 1, .9f);
			renderer.j(block, x, y, z);
			block.a(0, 0, 0, 1, .18f, 1);
			renderer.j(block, x, y, z);
			break;
		case 1:
			block.a(.1f, 0, .1f, .9f, .82f, .9f);
			renderer.j(block, x, y, z);
			block.a(0, .82f, 0, 1, 1, 1);
			renderer.j(block, x, y, z);
			break;
		case 2:
			block.a(.1f, .1f, .18f, .9f, .9f, 1);
			renderer.j(block, x, y, z);
			block.a(0, 0, 0, 1, 1, .18f);
			renderer.j(block, x, y, z);
			break;
		case 3:
			block.a(.1f, .1f, 0, .9f, .9f, .82f);
			renderer.j(block, x, y, z);
			block.a(0, 0, .82f, 1, 1, 1);
			renderer.j(block, x, y, z);
			break;
		case 4:
			block.a(.18f, .1f, .1f, 1, .9f, .9f);
			renderer.j(block, x, y, z);
			block.a(0, 0, 0, .18f, 1, 1);
			renderer.j(block, x, y, z);
			break;
		case 5:
			block.a(0, .1f, .1f, .82f, .9f, .9f);
			renderer.j(block, x, y, z);
			block.a(.82f, 0, 0, 1, 1, 1);
			renderer.j(block, x, y, z);
			break;
		default:
			break;
		}
		block.a(0, 0, 0, 1, 1, 1);
		return true;
	}

	/**
	 * The metadata is ignored, and every item uses the retracted facing-1 numbers from the world
	 * renderer.
	 */
	public void RenderInvBlock(cn renderer, to block, int metadata, int modelID)
	{
		
		block.a(0, 0, 0, 1, .78f, 1);
		renderBlockBounds(renderer, na.a, block);
		block.a(.1f, .78f, .1f, .9f, .82f, .9f);
		renderBlockBounds(renderer, na.a, block);
		block.a(0, .82f, 0, 1, 1, 1);
		renderBlockBounds(renderer, na.a, block);
		
		block.a(0, 0, 0, 1, 1, 1);
	}

	/**
	 * The -0.5 shift and its matching +0.5 keep the GL matrix unchanged after the call. The six
	 * steps pair vectors along -Y, +Y, -Z, +Z, -X and +X with face indexes 0 to 5.
	 */
	static void renderBlockBounds(cn renderer, na tesselator, to block)
	{
		GL11.glTranslatef(-0.5F, -0.5F, -0.5F);
		tesselator.b();
		tesselator.b(0.0F, -1F, 0.0F);
		renderer.a(block, 0.0D, 0.0D, 0.0D, block.a(0));
		tesselator.a();
		tesselator.b();
		tesselator.b(0.0F, 1.0F, 0.0F);
		renderer.b(block, 0.0D, 0.0D, 0.0D, block.a(1));
		tesselator.a();
		tesselator.b();
		tesselator.b(0.0F, 0.0F, -1F);
		renderer.c(block, 0.0D, 0.0D, 0.0D, block.a(2));
		tesselator.a();
		tesselator.b();
		tesselator.b(0.0F, 0.0F, 1.0F);
		renderer.d(block, 0.0D, 0.0D, 0.0D, block.a(3));
		tesselator.a();
		tesselator.b();
		tesselator.b(-1F, 0.0F, 0.0F);
		renderer.e(block, 0.0D, 0.0D, 0.0D, block.a(4));
		tesselator.a();
		tesselator.b();
		tesselator.b(1.0F, 0.0F, 0.0F);
		renderer.f(block, 0.0D, 0.0D, 0.0D, block.a(5));
		tesselator.a();
		GL11.glTranslatef(0.5F, 0.5F, 0.5F);
	}

	/**
	 * Links the entity class registered in the constructor to its renderer.
	 */
	public void AddRenderer(Map<Class<? extends rj>, bp> map)
	{
		map.put(MovingPiston.class, new MovingPistonRenderer());
	}

	public String Version()
	{
		return "Beta 1.5_01";
	}

}
