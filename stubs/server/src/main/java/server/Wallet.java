// Stand-in for the backend's wallet and red packets (pay/getUserMoney, rechargeMoney, sendRedPacket, open*RedPacket, withdrawals).
package server;

import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import server.BackendServer.Call;
import server.BackendServer.Reply;

import static server.BackendServer.FAIL;
import static server.BackendServer.fail;
import static server.BackendServer.ok;

/**
 * Each member's wallet money ("change"), in cents, starts at zero. It rises only by a recharge
 * order that the payment provider reports paid, or by opening a red packet; sending a packet or
 * withdrawing takes it off. A packet of kind 1 (RedBagSendActivity) is split evenly into count
 * shares that members who meet the sender open one each (openPairRedPacket); one of kind 2
 * (SendPackageActivity) or 3 (SwitchWeixinActivity, with the sender's WeChat id) goes to the one
 * member fid (openSingleRedPacket). Replies carry the fields of GetUserMoneyBean,
 * SendRedPacketBean, RechargeMoneyBean, Open*RedPacketBean, GetRedPacketStatusBean,
 * RedPackageDetailBean, GetAlipayAccountBean, PayTheAmountBean and GetUserRecentWxaccountBean.
 * The withdrawal amounts come from wallet.json.
 */
class Wallet {

    /** A red packet as RedPackageBean reads it. */
    static final class Packet {
        int redPacketId;
        int memberId;
        /** The first member who opened it, 0 while nobody has. */
        int fid;
        int kind;
        int type;
        int payType;
        double totalMoney;
        int totalCount;
        int remainCount;
        /** The remaining amount in yuan, as totalMoney. */
        double remainMoney;
        int isExpire;
        /** 1 while unopened, 0 once opened. */
        int isOpen = 1;
        int addtime;
        int updatetime;
        transient long remainCents;
        /** For kinds 2 and 3, the one member it is sent to. */
        transient int to;
        transient final Map<Integer, Long> openedBy = new LinkedHashMap<>();
    }

    /** A withdrawal application, recorded with its progress. */
    static final class Withdrawal {
        int memberId;
        long cents;
        String alipayAccount;
        String progress = "applied";
        int addtime;
    }

    /** wallet.json: the amounts offered for withdrawal. */
    static final class Config {
        List<Amount> withdrawAmounts;
    }

    /** PayTheAmountBean.DataBean: type 1 is the preselected amount. */
    static final class Amount {
        int type;
        double moeny;
    }

    private final BackendServer server;
    private final Config config;
    private final Map<Integer, Long> balances = new HashMap<>();
    private final Map<Integer, Packet> packets = new LinkedHashMap<>();
    private final Map<Integer, String[]> alipayAccounts = new HashMap<>();
    private final Map<Integer, String> wxAccounts = new HashMap<>();
    private final List<Withdrawal> withdrawals = new ArrayList<>();

    Wallet(BackendServer server) {
        this.server = server;
        this.config = new Gson().fromJson(new InputStreamReader(
                Wallet.class.getResourceAsStream("/wallet.json"), StandardCharsets.UTF_8), Config.class);
        server.on("pay/getUserMoney", this::userMoney);
        server.on("pay/rechargeMoney", this::recharge);
        server.on("pay/sendRedPacket", this::send);
        server.on("pay/openPairRedPacket", this::openPair);
        server.on("pay/openSingleRedPacket", this::openSingle);
        server.on("pay/getRedPacketStatus", this::status);
        server.on("work/GetRedPacketDetail", this::detail);
        server.on("pay/getUserRecentWxaccount", this::recentWxAccount);
        server.on("pay/getAlipayAccount", this::alipayAccount);
        server.on("pay/setAlipayAccount", this::setAlipayAccount);
        server.on("pay/withdrawal", this::withdrawAmounts);
        server.on("pay/applyWithdrawMoney", this::withdraw);
        server.on("work/ApplyWithdrawMoney", this::withdraw);
    }

    private Reply userMoney(Call call) {
        SignIn.Member member = server.signIn.member(call);
        if (member == null) {
            return SignIn.expired();
        }
        return ok("", single("money", yuan(balance(member.memberId))));
    }

    /** An unpaid order for the amount; the provider's paid notice credits it. */
    private Reply recharge(Call call) {
        SignIn.Member member = server.signIn.member(call);
        if (member == null) {
            return SignIn.expired();
        }
        long amount = cents(call.get("money"));
        if (amount <= 0) {
            return fail(FAIL, "Please enter the amount");
        }
        int memberId = member.memberId;
        String order = server.order(() -> add(memberId, amount));
        return ok("", single("alipayUrlData", "out_trade_no=" + order + "&total_amount=" + yuan(amount)
                + "&subject=Wallet recharge"));
    }

    private Reply send(Call call) {
        SignIn.Member member = server.signIn.member(call);
        if (member == null) {
            return SignIn.expired();
        }
        long amount = cents(call.get("money"));
        int count = number(call.get("count"));
        int kind = number(call.get("kind"));
        int to = number(call.get("fid"));
        if (amount <= 0 || count <= 0 || amount < count) {
            return fail(FAIL, "Each red packet holds at least 0.01");
        }
        if (kind != 1 && (to == member.memberId || server.signIn.byId(to) == null)) {
            return fail(FAIL, "No such member");
        }
        synchronized (this) {
            if (balance(member.memberId) < amount) {
                return fail(FAIL, "Your change is not enough");
            }
            add(member.memberId, -amount);
            keepWxAccount(member.memberId, call);
            Packet packet = new Packet();
            packet.redPacketId = packets.size() + 1;
            packet.memberId = member.memberId;
            packet.kind = kind;
            packet.type = number(call.get("type"));
            packet.payType = number(call.get("paytype"));
            packet.totalMoney = amount / 100.0;
            packet.totalCount = packet.remainCount = count;
            packet.to = to;
            packet.addtime = packet.updatetime = now();
            setRemain(packet, amount);
            packets.put(packet.redPacketId, packet);
            return ok("success", single("redPacketId", String.valueOf(packet.redPacketId)));
        }
    }

    /** RobRedBagActivity after meeting fid: a share of fid's oldest kind-1 packet this member hasn't opened. */
    private Reply openPair(Call call) {
        SignIn.Member member = server.signIn.member(call);
        if (member == null) {
            return SignIn.expired();
        }
        synchronized (this) {
            Packet packet = pairPacket(member.memberId, number(call.get("fid")));
            return ok("", single("money", packet == null ? "-1.00" : yuan(open(packet, member.memberId))));
        }
    }

    /** A kind-2 or kind-3 packet for this member, or a kind-1 share; "-1.00" once no share is left. */
    private Reply openSingle(Call call) {
        SignIn.Member member = server.signIn.member(call);
        if (member == null) {
            return SignIn.expired();
        }
        synchronized (this) {
            Packet packet = packets.get(number(call.get("redPacketId")));
            if (packet == null || packet.memberId == member.memberId
                    || (packet.kind != 1 && packet.to != member.memberId)) {
                return fail(FAIL, "This red packet is not for you");
            }
            if (packet.openedBy.containsKey(member.memberId)) {
                return fail(FAIL, "You have already opened this red packet");
            }
            keepWxAccount(member.memberId, call);
            return ok("", single("money", packet.remainCount == 0 ? "-1.00" : yuan(open(packet, member.memberId))));
        }
    }

    /** The WeChat id a member gave with a packet (SwitchWeixinActivity, SwitchWeixin2Activity), offered next time. */
    private void keepWxAccount(int memberId, Call call) {
        if (!call.get("wxaccount").isEmpty()) {
            wxAccounts.put(memberId, call.get("wxaccount"));
        }
    }

    /** The oldest kind-1 packet of sender with a share left that opener hasn't opened, or null. */
    synchronized Packet pairPacket(int opener, int sender) {
        for (Packet packet : packets.values()) {
            if (packet.memberId == sender && packet.kind == 1 && packet.remainCount > 0
                    && !packet.openedBy.containsKey(opener)) {
                return packet;
            }
        }
        return null;
    }

    /** Moves the next share to the opener: an even split, the last share takes what is left. */
    private long open(Packet packet, int opener) {
        long share = packet.remainCount == 1 ? packet.remainCents : packet.remainCents / packet.remainCount;
        packet.remainCount--;
        setRemain(packet, packet.remainCents - share);
        packet.openedBy.put(opener, share);
        if (packet.fid == 0) {
            packet.fid = opener;
        }
        packet.isOpen = 0;
        packet.updatetime = now();
        add(opener, share);
        return share;
    }

    /** Opened for everyone once no share is left, and for a member who has opened a share. */
    private Reply status(Call call) {
        SignIn.Member member = server.signIn.member(call);
        if (member == null) {
            return SignIn.expired();
        }
        synchronized (this) {
            Packet packet = packets.get(number(call.get("redPacketId")));
            if (packet == null) {
                return fail(FAIL, "No such red packet");
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("isOpened", packet.remainCount == 0 || packet.openedBy.containsKey(member.memberId) ? 1 : 0);
            data.put("isExpire", packet.isExpire);
            return ok("", data);
        }
    }

    /** RedPackageDetailBean: the packet and its sender. */
    private Reply detail(Call call) {
        if (server.signIn.member(call) == null) {
            return SignIn.expired();
        }
        synchronized (this) {
            Packet packet = packets.get(number(call.get("redPacketId")));
            if (packet == null) {
                return fail(FAIL, "No such red packet");
            }
            SignIn.Member sender = server.signIn.byId(packet.memberId);
            Map<String, Object> user = new LinkedHashMap<>();
            user.put("memberId", sender.memberId);
            user.put("userName", sender.userName);
            user.put("img", sender.img);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("redpacket", packet);
            data.put("user", user);
            return ok("", data);
        }
    }

    private synchronized Reply recentWxAccount(Call call) {
        SignIn.Member member = server.signIn.member(call);
        if (member == null) {
            return SignIn.expired();
        }
        return ok("", single("wxaccount", wxAccounts.getOrDefault(member.memberId, "")));
    }

    private synchronized Reply alipayAccount(Call call) {
        SignIn.Member member = server.signIn.member(call);
        if (member == null) {
            return SignIn.expired();
        }
        String[] account = alipayAccounts.getOrDefault(member.memberId, new String[] {"", ""});
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("realName", account[0]);
        data.put("alipayAccount", account[1]);
        return ok("", data);
    }

    private synchronized Reply setAlipayAccount(Call call) {
        SignIn.Member member = server.signIn.member(call);
        if (member == null) {
            return SignIn.expired();
        }
        if (call.get("realName").isEmpty() || call.get("alipayAccount").isEmpty()) {
            return fail(FAIL, "Please enter the real name and the Alipay account");
        }
        alipayAccounts.put(member.memberId, new String[] {call.get("realName"), call.get("alipayAccount")});
        return ok("Saved", null);
    }

    private Reply withdrawAmounts(Call call) {
        if (server.signIn.member(call) == null) {
            return SignIn.expired();
        }
        return ok("", config.withdrawAmounts);
    }

    /** Needs a stored Alipay account and enough change; the amount leaves the wallet at once. */
    private synchronized Reply withdraw(Call call) {
        SignIn.Member member = server.signIn.member(call);
        if (member == null) {
            return SignIn.expired();
        }
        long amount = cents(call.get("money"));
        String[] account = alipayAccounts.get(member.memberId);
        if (account == null) {
            return fail(FAIL, "Please enter the real name and the Alipay account");
        }
        if (amount <= 0 || balance(member.memberId) < amount) {
            return fail(FAIL, "Your change is not enough");
        }
        add(member.memberId, -amount);
        Withdrawal withdrawal = new Withdrawal();
        withdrawal.memberId = member.memberId;
        withdrawal.cents = amount;
        withdrawal.alipayAccount = account[1];
        withdrawal.addtime = now();
        withdrawals.add(withdrawal);
        return ok("The withdrawal has been applied for", null);
    }

    // ---- money -------------------------------------------------------------------------------

    private synchronized long balance(int memberId) {
        return balances.getOrDefault(memberId, 0L);
    }

    private synchronized void add(int memberId, long amount) {
        balances.put(memberId, balance(memberId) + amount);
    }

    private static void setRemain(Packet packet, long remain) {
        packet.remainCents = remain;
        packet.remainMoney = remain / 100.0;
    }

    /** "12.5" → 1250; -1 when it isn't an amount. */
    private static long cents(String money) {
        try {
            return new java.math.BigDecimal(money).movePointRight(2).longValueExact();
        } catch (ArithmeticException | NumberFormatException e) {
            return -1;
        }
    }

    private static String yuan(long cents) {
        return String.format(java.util.Locale.ROOT, "%d.%02d", cents / 100, cents % 100);
    }

    private static int number(String value) {
        try {
            return (int) Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static Map<String, Object> single(String key, Object value) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put(key, value);
        return data;
    }

    private static int now() {
        return (int) (System.currentTimeMillis() / 1000);
    }
}
