// Stand-in for the game's entity.
public class rj
{
	public final wf worldObj;
	public double posX, posY, posZ;
	public boolean isDead;

	public rj(wf world)
	{
		worldObj = world;
	}

	public void onUpdate()
	{
	}

	public void setDead()
	{
		isDead = true;
	}
}
