package ir.tapsell.mediation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import ir.tapsell.mediation.clock.internal.ntp.SntpClient;
import ir.tapsell.mediation.clock.internal.ntp.SntpClient$InvalidServerReplyException;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.nio.ByteBuffer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.SntpResult;

/** SntpClient against an NTP server on this machine (UDP 127.0.0.1:123), and the checks on its reply. */
@RunWith(RobolectricTestRunner.class)
public class SntpClientTest {
    /**
     * Seconds between the NTP timestamp origin and the Unix epoch; added to Unix seconds to give
     * NTP seconds.
     */
    private static final long NTP_EPOCH = 2208988800L;

    private static DatagramSocket server;
    /** The next replies' leap, mode, stratum, offset in seconds, and whether their transmit time is zero. */
    private static volatile long[] reply = {0, 4, 2, 0, 0};

    /** An NTP server on 127.0.0.1:123 that answers every request (the SDK's own clock sync may ask it too) as reply says. */
    @BeforeClass
    public static void startServer() throws Exception {
        server = new DatagramSocket(123, InetAddress.getByName("127.0.0.1"));
        // A daemon thread that answers in a loop and ends when closing the socket makes receive
        // throw.
        Thread answer = new Thread(() -> {
            DatagramPacket request = new DatagramPacket(new byte[48], 48);
            try {
                while (true) {
                    server.receive(request);
                    // The array is read once, so a single reply never mixes fields from two calls
                    // to ask().
                    long[] r = reply;
                    ByteBuffer answerBuffer = ByteBuffer.allocate(48);
                    // First byte: leap indicator in the top 2 bits, version 4 in bits 3 to 5, mode
                    // in the low 3 bits; the second byte is the stratum.
                    answerBuffer.put(0, (byte) (r[0] << 6 | 4 << 3 | r[1])).put(1, (byte) r[2]);
                    long now = System.currentTimeMillis() / 1000 + NTP_EPOCH + r[3];
                    // The request's transmit seconds are echoed as the originate timestamp at byte
                    // 24.
                    answerBuffer.putInt(24, ByteBuffer.wrap(request.getData()).getInt(40));
                    // Only whole seconds are written, with the fraction bytes left zero; the int
                    // cast keeps the low 32 bits, which is the unsigned NTP seconds field even
                    // when it reads as negative.
                    answerBuffer.putInt(32, (int) now).putInt(40, r[4] != 0 ? 0 : (int) now);
                    server.send(new DatagramPacket(answerBuffer.array(), 48, request.getSocketAddress()));
                }
            } catch (Exception closed) {
                // the server is stopped
            }
        });
        answer.setDaemon(true);
        answer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.close();
    }

    private SntpResult ask(long leap, long mode, long stratum, long offsetSeconds, boolean zeroTransmit) throws Exception {
        // reply is volatile, so the server thread sees the new array on its next request.
        reply = new long[]{leap, mode, stratum, offsetSeconds, zeroTransmit ? 1 : 0};
        return new SntpClient().requestTime("127.0.0.1", 3000L);
    }

    @Test
    public void requestTimeGivesTheServersOffset() throws Exception {
        SntpResult result = ask(0, 4, 2, 3600, false);
        // A server 3600 seconds ahead should give an offset of about 3,600,000 ms; the 2000 ms
        // margin covers whole-second timestamps and the round trip.
        assertTrue(String.valueOf(result.offset), Math.abs(result.offset - 3600000L) <= 2000L);
    }

    @Test
    public void untrustedRepliesAreRefused() throws Exception {
        // Leap 3, client mode 3, stratum 0, broadcast mode 5 with stratum 16, and a valid reply
        // whose transmit time is zeroed (i == 4).
        int[][] replies = {{3, 4, 2}, {0, 3, 2}, {0, 4, 0}, {0, 5, 16}, {0, 4, 2}};
        for (int i = 0; i < replies.length; i++) {
            try {
                ask(replies[i][0], replies[i][1], replies[i][2], 0, i == 4);
                fail("accepted reply " + i);
            } catch (SntpClient$InvalidServerReplyException expected) {
                // Checks the exact class, so a subclass would not pass.
                assertEquals(SntpClient$InvalidServerReplyException.class, expected.getClass());
            }
        }
    }
}
