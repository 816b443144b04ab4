// The start: the game's part for a sticky piston that pushes two blocks out and pulls one back.
public class Example
{
	public static void main(String[] args)
	{
		new mod_Pistons();
		wf world = new wf();
		to block = new to(1, 1);
		world.setBlockAndMetadata(0, 0, 0, mod_Pistons.spistonbase.blockID, 0);
		mod_Pistons.spistonbase.onBlockPlaced(world, 0, 0, 0, 5);
		world.setBlockAndMetadata(1, 0, 0, block.blockID, 0);
		world.setBlockAndMetadata(2, 0, 0, block.blockID, 0);
		print(world, "placed facing east");
		for (boolean on : new boolean[] { true, false })
		{
			world.setPowered(0, 0, 0, on);
			print(world, on ? "signal on" : "signal off");
			if (on)
			{
				cn renderer = new cn();
				for (int x = 0; x < 2; x++)
				{
					to drawn = to.blocksList[world.getBlockId(x, 0, 0)];
					ModLoader.RenderWorldBlock(renderer, world, x, 0, 0, drawn, drawn.getRenderType());
				}
				System.out.println("drawn: " + renderer.drawn);
			}
			for (int i = 0; i < 4; i++)
			{
				world.tick();
			}
			print(world, "four ticks later");
		}
	}

	private static void print(wf world, String step)
	{
		for (int x = 0; x < 4; x++)
		{
			step += " " + world.getBlockId(x, 0, 0) + ":" + world.e(x, 0, 0);
		}
		System.out.println(step);
	}
}
