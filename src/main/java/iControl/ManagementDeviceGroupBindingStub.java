/*
 * Keeps only what its constructor sets, the endpoint URL and the owning service; other Stub
 * settings stay at their defaults, and the test reads its port name and endpoint back.
 */
package iControl;

import java.net.URL;

import org.apache.axis.AxisFault;
import org.apache.axis.client.Stub;

/**
 * Binding stub for Management.DeviceGroupPort: bound to its endpoint and service, with no operations.
 */
public class ManagementDeviceGroupBindingStub extends Stub implements ManagementDeviceGroupPortType {

    public ManagementDeviceGroupBindingStub(URL endpointURL, javax.xml.rpc.Service service) throws AxisFault {
        super.cachedEndpoint = endpointURL;
        super.service = service;
    }
}
