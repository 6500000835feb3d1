// Stand-in for the backend's map endpoints (index/GetRadar, user/GetFriendMap, user/GetUserDistance, the member's addresses).
package server;

import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import server.BackendServer.Call;
import server.BackendServer.Reply;
import server.SignIn.Member;

import static server.BackendServer.FAIL;
import static server.BackendServer.fail;
import static server.BackendServer.ok;

/**
 * Where members are: each member's last location (the lng/lat the app sends with its card and map
 * requests, stored on the member), the members around a point with their great-circle distances
 * (Cards.km), nearest first, and each member's own addresses, picked on the map, which last
 * map.json's addressSeconds. Replies carry the fields of GetRadarBean, MapFriendsBean and MyAddressBean.
 */
class Maps {

    /** MyAddressBean.DataBean.AddressesBean; addtime is sent as the seconds left. */
    static final class Address {
        int id;
        String address;
        int isSelect;
        int addtime;
        String lng;
        String lat;
    }

    /** map.json. */
    static final class Config {
        int addressSeconds;
    }

    private final BackendServer server;
    private final Config config;
    private final Map<Integer, List<Address>> addresses = new HashMap<>();
    private int nextAddressId = 1;

    Maps(BackendServer server) {
        this.server = server;
        this.config = new Gson().fromJson(new InputStreamReader(
                Maps.class.getResourceAsStream("/map.json"), StandardCharsets.UTF_8), Config.class);
        server.on("index/GetRadar", this::radar);
        server.on("user/GetFriendMap", this::around);
        server.on("user/GetUserDistance", this::around);
        server.on("user/MyAddress", this::myAddresses);
        server.on("user/Addaddress", this::addAddress);
        server.on("user/DelAddress", this::deleteAddress);
    }

    /** Stores the location the request carries (lng and lat, neither 0) as the member's last one. */
    static void locate(Member member, Call call) {
        if (Cards.coordinate(call.get("lng"), "") != 0 && Cards.coordinate(call.get("lat"), "") != 0) {
            member.lng = call.get("lng");
            member.lat = call.get("lat");
        }
    }

    /**
     * The other visible members with a known location within distance km of the request's point (any
     * distance when not asked), nearest first; only member fid when one is named.
     */
    private List<Member> around(Member me, Call call) {
        double range = Cards.coordinate(call.get("distance"), "");
        List<Member> list = new ArrayList<>();
        for (Member m : server.signIn.all()) {
            double km = Cards.km(me, m, call);
            if (m != me && m.hidden == 0 && km < Double.MAX_VALUE && (range <= 0 || km <= range)
                    && (call.get("fid").isEmpty() || call.get("fid").equals(String.valueOf(m.memberId)))) {
                list.add(m);
            }
        }
        list.sort(Comparator.comparingDouble(m -> Cards.km(me, m, call)));
        return list;
    }

    /** GetRadarBean.data: the members around the radar's point (the map's centre, not stored). */
    private Reply radar(Call call) {
        Member me = server.signIn.member(call);
        if (me == null) {
            return SignIn.expired();
        }
        List<Map<String, Object>> users = new ArrayList<>();
        for (Member m : around(me, call)) {
            Map<String, Object> user = user(me, m, call);
            user.put("userName", m.userName);
            user.put("name", m.userName);
            user.put("thumbimg", m.img);
            user.put("sex", Integer.parseInt(m.sex));
            users.add(user);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("onlineCount", users.size());
        data.put("user", users);
        return ok("", data);
    }

    /** MapFriendsBean.data: the members around the caller's location, which is stored; pairtype is their sex. */
    private Reply around(Call call) {
        Member me = server.signIn.member(call);
        if (me == null) {
            return SignIn.expired();
        }
        locate(me, call);
        List<Map<String, Object>> users = new ArrayList<>();
        for (Member m : around(me, call)) {
            Map<String, Object> user = user(me, m, call);
            user.put("pairtype", Integer.parseInt(m.sex));
            users.add(user);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("user", users);
        return ok("", data);
    }

    private static Map<String, Object> user(Member me, Member m, Call call) {
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("memberId", String.valueOf(m.memberId));
        user.put("img", m.img);
        user.put("lng", m.lng);
        user.put("lat", m.lat);
        user.put("distance", String.format(Locale.ROOT, "%.2f", Cards.km(me, m, call)));
        return user;
    }

    // ---- addresses ---------------------------------------------------------------------------

    /** MyAddressBean.data.addresses: the member's addresses that have not run out, oldest first. */
    private synchronized Reply myAddresses(Call call) {
        Member me = server.signIn.member(call);
        if (me == null) {
            return SignIn.expired();
        }
        List<Address> list = new ArrayList<>();
        for (Address a : addresses.getOrDefault(me.memberId, new ArrayList<>())) {
            Address shown = new Address();
            shown.id = a.id;
            shown.address = a.address;
            shown.lng = a.lng;
            shown.lat = a.lat;
            shown.addtime = config.addressSeconds - (now() - a.addtime);
            if (shown.addtime > 0) {
                list.add(shown);
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("addresses", list);
        return ok("", data);
    }

    /** FakeActivity: the place picked on the map (its point, the address shown for it). */
    private synchronized Reply addAddress(Call call) {
        Member me = server.signIn.member(call);
        if (me == null) {
            return SignIn.expired();
        }
        Address a = new Address();
        a.id = nextAddressId++;
        a.address = call.get("address");
        a.lng = call.get("lng");
        a.lat = call.get("lat");
        a.addtime = now();
        addresses.computeIfAbsent(me.memberId, k -> new ArrayList<>()).add(a);
        return ok("Added", null);
    }

    private synchronized Reply deleteAddress(Call call) {
        Member me = server.signIn.member(call);
        if (me == null) {
            return SignIn.expired();
        }
        List<Address> list = addresses.getOrDefault(me.memberId, new ArrayList<>());
        if (!list.removeIf(a -> call.get("id").equals(String.valueOf(a.id)))) {
            return fail(FAIL, "No such address");
        }
        return ok("Deleted", null);
    }

    private static int now() {
        return (int) (System.currentTimeMillis() / 1000);
    }
}
