package insuranceclaim;

import id.evdabex.aca.customer.feature.insurance.createInsurance.attachment.CreateClaimAttachmentFragment;

/**
 * Fills the dependencies of a CreateClaimAttachmentFragment (the attachment step of a new claim).
 */
public interface CreateClaimAttachmentComponent {
    void inject(CreateClaimAttachmentFragment fragment);
}
