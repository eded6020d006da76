// Stand-in for the mediation SDK's device status: memory size, free memory and power-save mode.
package unnamed;

public final class DeviceStatus {
    public final Long memorySize;
    public final Long freeMemory;
    public final Boolean lowPowerMode;

    public DeviceStatus(Long memorySize, Long freeMemory, Boolean lowPowerMode) {
        this.memorySize = memorySize;
        this.freeMemory = freeMemory;
        this.lowPowerMode = lowPowerMode;
    }
}
