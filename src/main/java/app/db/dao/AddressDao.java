/*
 * Declares the Address DAO operations plus a static helper that gives replaceMainAddress its body.
 * The helper rejects null arguments through Kotlin's parameter checks. It then clears the main
 * flag on the other addresses of the type and sets it on the given id; AddressDaoImpl wraps that
 * call in one outer transaction.
 */
package app.db.dao;

import id.evdabex.aca.db.service.model.Address;

import java.util.List;

public interface AddressDao {
    abstract class MainAddressHelper {
        public static void replaceMainAddress(AddressDao dao,String id, String addressType) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(addressType, "addressType");
                dao.clearMainAddress(id, addressType);
                dao.setMainAddress(id);
        }
    }

    void insert(Address address);

    Address findById(String id);

    void deleteAll();

    void insertAll(List<Address> addresses);

    void clearMainAddress(String id, String addressType);

    void replaceMainAddress(String id, String addressType);

    void deleteById(String id);

    void setMainAddress(String id);

    Address findMainAddressByType(String addressType);
}
