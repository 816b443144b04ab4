// Stand-in for the game's item stack.
public class ii
{
	public final to block;
	public final int stackSize;

	public ii(to block, int stackSize)
	{
		this.block = block;
		this.stackSize = stackSize;
	}
}
