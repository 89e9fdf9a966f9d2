/*
 * Looks up local IP addresses by network interface name prefix: lo for loopback, eth for ethernet
 * and wlan for wifi. Each lookup returns the first address of the first matching interface. It
 * returns null when nothing matches or the query fails. The other methods build on this lookup: an
 * ethernet-then-wifi fallback, an HTML line for the wifi address, and a printout of every
 * interface.
 */
package verbinding;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Enumeration;

public class MyIpAddress {  
	enum TYPE{//welk netwerk gaan we controleren
		LOCALHOST, ETHERNET_NETWORK, WIFI;
	}
	
	public static void main(String[] args) {
		System.out.println(MyIpAddresses());
	}
	
	public static InetAddress myIpAddress(TYPE network_type){
		switch(network_type){
			case LOCALHOST: 
				return myIpAddress("lo");
			case ETHERNET_NETWORK: 
				return myIpAddress("eth");
			case WIFI: 
				return myIpAddress("wlan");
			default:
				System.err.println("Network Type "+network_type+" is not supported...");
				return null;
		}
	}
	
	/**
	 * Tries ethernet first and wifi only when no ethernet address is found, so null means neither
	 * was available.
	 */
	public static InetAddress myIpAddress(){
		InetAddress ip_address=myIpAddress(TYPE.ETHERNET_NETWORK);
		if(ip_address==null){
			ip_address=myIpAddress(TYPE.WIFI);
		}
		return ip_address;
	}
 
	public static String MyIpAddresses(){
		String mijnIPs="<html><div style='text-align: center;'>";
		InetAddress ip_address=myIpAddress(TYPE.WIFI);
		mijnIPs+=(ip_address==null?"Je bent niet verbonden via wifi":"Jouw ipadress voor wifi is "+ip_address);
		return mijnIPs+"</html>";
	}
	
	public static InetAddress myIpAddress(String networkInterface) {
		try{
			Enumeration<NetworkInterface> e1 = NetworkInterface.getNetworkInterfaces();
		    while (e1.hasMoreElements()) {
				NetworkInterface ni = e1.nextElement();
				// Matching by prefix lets eth0, eth1 and so on all count, taken in the order the
				// platform lists them.
				if(ni.getName().startsWith(networkInterface)){//controll for right type of network
			        Enumeration<InetAddress> e2 = ni.getInetAddresses();
				    // An interface with no addresses is skipped, and the search goes on to the
				    // next one.
				    if(e2.hasMoreElements()){//controll if it has an address
				        return e2.nextElement();
				    }
			    }
		    }
			return null;
		}
		catch(Exception e){
			System.err.println("Error while trying to get my IP address for:\n"+e);
			e.printStackTrace();
			return null;
		}
	}
 
	public static void listAllMyNetworkAddresses() {
		try{
			Enumeration<NetworkInterface> e1 = NetworkInterface.getNetworkInterfaces();
		    while (e1.hasMoreElements()) {
		        NetworkInterface ni = e1.nextElement();
		        System.out.print(ni.getName());
		        System.out.print(" : [");
		        
		        // Addresses are comma-separated, giving lines such as lo : [a,b].
		        for (Enumeration<InetAddress> e2 = ni.getInetAddresses(); e2.hasMoreElements();) {
		          InetAddress ia = e2.nextElement();
		          System.out.print(ia);
		          if (e2.hasMoreElements())
		              System.out.print(",");
		        }
		        System.out.println("]");
		    }
		}
		catch(Exception e){
			System.err.println("Error while trying to get IP addresses:\n"+e);
		}
	}  
}
