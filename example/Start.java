// The start: does the server's part, on the stand-in server in stubs/, for one short run of the
// plug-in jar named on the command line.
import java.io.File;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

public class Start {

	public static void main(String[] args) throws Exception {
		Server server = new Server(new File("plugins"));
		Plugin plugin = server.getPluginManager().loadPlugin(new File(args[0]));
		server.getPluginManager().enablePlugin(plugin);

		World world = new World("world");
		world.getBlockAt(2, 63, 1).setType(Material.DIAMOND_ORE);
		Player player = server.join("Steve", true, new Location(world, 0, 64, 0));
		server.tick(40);
		server.dispatchCommand(player, "orenotifier");
		System.out.println("Steve was shown: " + player.getShown());
		System.out.println("Steve's open menu: " + player.getOpenInventory().getTitle());

		server.getPluginManager().disablePlugin(plugin);
		// bStats keeps a thread; a server that stops ends the process
		System.exit(0);
	}
}
