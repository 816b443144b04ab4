// Stand-in for the game's tessellator: it draws nothing here.
public class na
{
	public static final na a = new na();

	public void b()
	{
	}

	public void b(float x, float y, float z)
	{
	}

	public void a()
	{
	}
}
