/*
 * JPA entity for a registry office whose key cdEnRgProcesa is not generated, so the caller must
 * set it before saving. itBloqueo may be null; the tests treat 1 as blocked and both 0 and null as
 * not blocked.
 */
package es.gob.ad.registros.sir.interModel.model;

import java.io.Serializable;
import javax.persistence.Entity;
import javax.persistence.Id;

/**
 * Oficina de registro.
 */
@Entity
public class Oficina implements Serializable {

	/** The cd en rg procesa. */
	@Id
	private String cdEnRgProcesa;

	/** The ds oficina. */
	private String dsOficina;

	/** The it bloqueo: 1 bloqueada. */
	private Integer itBloqueo;

	public String getCdEnRgProcesa() {
		return cdEnRgProcesa;
	}

	public void setCdEnRgProcesa(String cdEnRgProcesa) {
		this.cdEnRgProcesa = cdEnRgProcesa;
	}

	public String getDsOficina() {
		return dsOficina;
	}

	public void setDsOficina(String dsOficina) {
		this.dsOficina = dsOficina;
	}

	public Integer getItBloqueo() {
		return itBloqueo;
	}

	public void setItBloqueo(Integer itBloqueo) {
		this.itBloqueo = itBloqueo;
	}
}
