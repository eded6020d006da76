/*
 * Asks an NTP server for the time over UDP and turns its reply into the offset between the server
 * and local clocks. requestTime sends one client packet to port 123, waits within the timeout for
 * a 48-byte reply and checks it with validateReply. It returns the local receive time, the
 * monotonic ticks at that moment and the computed offset. The socket is closed whether the request
 * succeeds or throws.
 */
package ir.tapsell.mediation.clock.internal.ntp;

import android.os.SystemClock;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.nio.ByteBuffer;
import java.util.concurrent.TimeUnit;

import unnamed.EphemerisRecord;
import unnamed.MessageUtils;
import unnamed.NtpMode;
import unnamed.PrimitiveDispatcher;
import unnamed.SntpResult;

/**
 * Simple SNTP client class for retrieving network time.
 */

public final class SntpClient {
    /**
     * Rejects replies that the server marks as unsynchronized (leap 3), that are not in server or
     * broadcast mode (4 or 5), whose stratum is 0 or above 15, or whose raw transmit time is zero.
     */
    public static void validateReply(byte leap, byte mode, int stratum, long transmitTime)
            throws SntpClient$InvalidServerReplyException {
        if (leap == 3) {
            throw new SntpClient$InvalidServerReplyException("unsynchronized server");
        }
        if (mode != 4 && mode != 5) {
            throw new SntpClient$InvalidServerReplyException(MessageUtils.withPrefix(mode, "untrusted mode: "));
        }
        if (stratum == 0 || stratum > 15) {
            throw new SntpClient$InvalidServerReplyException(MessageUtils.withPrefix(stratum, "untrusted stratum: "));
        }
        if (transmitTime == 0L) {
            throw new SntpClient$InvalidServerReplyException("zero transmitTime");
        }
    }

    public final SntpResult requestTime(String host, Long timeout) throws IOException {
        DatagramSocket socket = null;

        try {
            InetAddress address = InetAddress.getByName(host);

            socket = new DatagramSocket();
            // timeout is unboxed here, so a null value throws NullPointerException; a reply slower
            // than this makes receive throw SocketTimeoutException.
            socket.setSoTimeout(timeout.intValue());

            long requestTime = System.currentTimeMillis();
            long requestTicks = SystemClock.elapsedRealtime();
            long requestSeconds = requestTime / 1000L;

            // NTP counts seconds from 1900 and Java from 1970; adding 2208988800 shifts between
            // them, and only whole seconds remain after the division.
            long requestSecondsNtp = requestSeconds + 2208988800L;

            EphemerisRecord record = new EphemerisRecord(
                    (byte) 0,
                    (byte) 3,
                    NtpMode.Client.getValue(),
                    (byte) 0,
                    (byte) 0,
                    (byte) 0,
                    0.0,
                    0.0,
                    0.0,
                    0.0,
                    0.0,
                    requestSecondsNtp);

            ByteBuffer buffer = PrimitiveDispatcher.encodeRecord(record);

            byte[] byteArray = buffer.array();

            DatagramPacket datagramPacket = new DatagramPacket(byteArray, byteArray.length, address, 123);
            socket.send(datagramPacket);

            // create a response packet
            ByteBuffer receiveBuffer = ByteBuffer.allocate(48);

            byte[] array = receiveBuffer.array();

            DatagramPacket response = new DatagramPacket(array, array.length);

            // get response
            socket.receive(response);

            long responseTicks = SystemClock.elapsedRealtime();
            long elapsedTicks = responseTicks - requestTicks;
            // Adds the monotonic elapsed time to the wall-clock send time, so a wall-clock change
            // during the exchange does not skew the local receive time.
            long responseTime = elapsedTicks + requestTime;

            EphemerisRecord record2 = PrimitiveDispatcher.decodeRecord(receiveBuffer);
            byte leap = record2.leapIndicator;
            byte mode = record2.mode;
            byte stratum = record2.stratum;

            long originateTime = TimeUnit.SECONDS.toMillis(((long) record2.originateTime) - 2208988800L);
            long receiveTime = TimeUnit.SECONDS.toMillis(((long) record2.receiveTime) - 2208988800L);
            long transmitTime = TimeUnit.SECONDS.toMillis(((long) record2.transmitTime) - 2208988800L);
            // Validation runs on the raw NTP transmit field, before the millisecond values are
            // used.
            validateReply(leap, mode, stratum, (long) record2.transmitTime);

            // compute time offset
            long rtt = (transmitTime - responseTime) + (receiveTime - originateTime);

            // Sum of (server receive − originate) and (server transmit − local receive), halved.
            // Example: originate 1000, receive 1600, transmit 1610 and local receive 1020 give
            // (600 + 590) / 2 = 595 ms.
            long timeOffset = rtt / 2L;
            return new SntpResult(responseTime, responseTicks, timeOffset);
        } finally {
            if (socket != null) socket.close();
        }
    }
}
