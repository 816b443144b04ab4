// Stand-in for ModLoader's base class of a mod: the hooks that a mod overrides.
import java.util.Map;

public abstract class BaseMod
{
	public abstract String Version();

	public boolean RenderWorldBlock(cn renderer, wf world, int x, int y, int z, to block, int modelID)
	{
		return false;
	}

	public void RenderInvBlock(cn renderer, to block, int metadata, int modelID)
	{
	}

	public void AddRenderer(Map<Class<? extends rj>, bp> map)
	{
	}
}
