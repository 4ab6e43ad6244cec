package lanriren.catapult_mod.vehicle;

/**
 * Figures of one vehicle as its stats screen shows them, refreshed each client tick from the
 * vehicle's current values (which follow its inventory and upgrades).
 */
public class VehicleStats
{
public VehicleBase vehicle;

public float maxSpeed;
public float accuracy;
public int firingCooldown;
public float minPower;
public float maxPower;

public VehicleStats(VehicleBase vehicle)
	{
	this.vehicle = vehicle;
	this.updateStats();
	}

public void updateStats()
	{
	this.maxSpeed = vehicle.maxForwardVelocity;
	this.accuracy = vehicle.accuracy;
	this.firingCooldown = vehicle.firingCooldown;
	this.minPower = vehicle.getAdjustedFirePower(vehicle.aimPowerMin);
	this.maxPower = vehicle.getAdjustedFirePower(vehicle.aimPowerMax);
	}

}
